/*
 * Shows a Unity Ads interstitial for the "interstitial" placement. init stores the activity and
 * initializes the SDK with the inner listener, and must run before InterstitialShow. When the
 * placement is not ready, InterstitialShow initializes again instead of showing, so that call
 * displays nothing.
 */
package Unity.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

//unity InterstitialAd
public class Xin_UnityInterstitialAd {
    private static Activity myactivity = null;
    private String unityGameID =  "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    private String placementId =  "interstitial";
    private UnityAdsListener listener = null;

    public void init(Activity mactivity){
        myactivity = mactivity;
        listener = new UnityAdsListener();
        UnityAds.initialize(myactivity, unityGameID,listener, testMode);
    }


    //插页的显示
    public void InterstitialShow(){
        Log.d("111111","*******************************************");
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(myactivity, placementId);
        } else {
            UnityAds.initialize(myactivity, unityGameID, listener, testMode);
        }
    }

    /**
     * Every callback is empty, so start, finish, skip and error results are not reported anywhere.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
