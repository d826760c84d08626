/*
 * Shows a Unity Ads rewarded video and, when a viewing completes, sends the caller's chosen id as
 * a string to the Unity game object "Android_Unity_Ads" through its "VideoHandleAds" method. init
 * must be called first: it stores the activity and initializes the SDK with the inner listener.
 * RewardedShow records the id in a field, then either shows the "rewardedVideo" placement or, when
 * it is not ready, initializes again. The listener reads that same field when the ad finishes, so
 * the id from the latest RewardedShow call is the one delivered.
 */
package Unity.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayer;

//unity video
public class Xin_ShowRewardedAd {
    /**
     * Static, so it is shared by every instance of this class, and each init call overwrites it.
     */
    private static Activity myactivity = null;
    private String unityGameID =  "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    private String placementId =  "rewardedVideo";
    /**
     * Set by RewardedShow and read by the listener when the ad finishes, so it must hold the id of
     * the request being shown.
     */
    private int ID = 0;
    private UnityAdsListener listener = null;

    public void init(Activity mactivity){
        myactivity = mactivity;
        listener = new UnityAdsListener();
        UnityAds.initialize(myactivity, unityGameID,listener, testMode);
    }


    //激励视频的显示
    public void RewardedShow(int id){
        ID = id;
        // When the placement is not ready, this call shows nothing and sends no message; it only
        // initializes again with the same listener, and the caller must request the ad again
        // later.
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(myactivity, placementId);
        } else {
            UnityAds.initialize(myactivity, unityGameID, listener, testMode);
        }
    }

    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d("111111","*******************************************");
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d("22222","*******************************************");
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Only a completed viewing reaches the game; skipped and errored ads are only logged.
            // For example, RewardedShow(3) followed by a completed ad sends "3".
            if(result == UnityAds.FinishState.COMPLETED){
                Log.d("333","*******************************************" + ID);
                // Ids 1 through 11 each send their own number; any other value, including the
                // default 0, sends nothing.
                if(ID == 1){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(1));
                    Log.d("33311111","*******************************************");
                }else if(ID == 2){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(2));
                }else if(ID == 3){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(3));
                }else if(ID == 4){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(4));
                }else if(ID == 5){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(5));
                }else if(ID == 6){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(6));
                }else if(ID == 7){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(7));
                }else if(ID == 8){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(8));
                }else if(ID == 9){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(9));
                }else if(ID == 10){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(10));
                }else if(ID == 11){
                    UnityPlayer.UnitySendMessage("Android_Unity_Ads","VideoHandleAds", Integer.toString(11));
                }


            } else if(result == UnityAds.FinishState.SKIPPED){
                Log.d("444","*******************************************");
            } else if(result == UnityAds.FinishState.ERROR){
                Log.d("555","*******************************************");
            }
        }

        /**
         * SDK errors are ignored here, so the game gets no message for them.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
