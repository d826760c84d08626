/*
 * Shows and removes a Unity Ads banner as a view laid over the activity's content. init stores the
 * activity, registers the listener and initializes the SDK. ToggleBannerAd records a position id
 * and requests the "banner" placement, destroying any held banner first. The listener, once the
 * banner loads, measures the view and adds it at the top for id 1 or the bottom for id 2. The
 * bannerView field is shared by all of these and tells whether a banner is currently held;
 * UnityBannerClose removes that view on the UI thread and destroys the banner.
 */
package Unity.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

//unity banner
public class Xin_UnityBannerAd {
    private static Activity myactivity = null;
    private String unityGameId =  "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    private String placementId = "banner";
    private UnityBannerListener listener = null;
    /**
     * Read in onUnityBannerLoaded to choose gravity: 1 places the banner at the top, 2 at the
     * bottom, and any other value leaves the layout params' default gravity.
     */
    public int ID = 0;
    private View bannerView;

    public void init(Activity mactivity){
        myactivity = mactivity;
        UnityBanners.setBannerListener(new UnityBannerListener());
        UnityAds.initialize(myactivity, unityGameId, testMode);
    }


    //  隐藏 unity 的条幅
    public void UnityBannerClose() {
        // Does nothing when no banner is held.
        if (bannerView != null) {
            // View changes must run on the UI thread, so removal, clearing the field and
            // destroying happen after this method returns.
            myactivity.runOnUiThread(new Runnable () {
                @Override
                public void run() {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    bannerView = null;
                    UnityBanners.destroy();
                }
            });
        }

    }

    //显示 unity 条幅
    public void ToggleBannerAd(int id) {
        ID = id;
        if (bannerView == null) {
            Log.d("111111","*******************************************");
            UnityBanners.loadBanner(myactivity, placementId);
        } else {
            Log.d("2222222","*******************************************");
            // Drops the held reference and destroys the current banner before requesting a new
            // one.
            bannerView = null;
            UnityBanners.destroy();
            UnityBanners.loadBanner(myactivity, placementId);
        }
    }


    //unity 的条幅
    private class UnityBannerListener implements IUnityBannerListener {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // A view still held when a new banner arrives is detached from its parent on the UI
            // thread before the new view replaces it in the field.
            if (bannerView != null) {
                myactivity.runOnUiThread(new Runnable () {
                    @Override
                    public void run() {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                        bannerView = null;
                    }
                });
            }

            Log.d("333333----","*******************************************");

            // A measure spec of 0 is UNSPECIFIED with size 0, so the view reports its natural
            // size.
            view.measure(0,0);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();

            bannerView = view;
            // The MATCH_PARENT and WRAP_CONTENT values are overwritten just below by the measured
            // size; a banner measured at 320 by 50 gets layout params of 350 by 50.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.height = height;
            layoutParams.width = width + 30;
            if(ID == 1){
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }else if(ID == 2){
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }

            myactivity.addContentView(bannerView, layoutParams);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            Log.d("4444----","*******************************************");
            // Clearing the field makes the next ToggleBannerAd take the load-only path.
            bannerView = null;
        }

        @Override
        public void onUnityBannerShow(String placementId) {
            Log.d("555----","*******************************************");
        }

        @Override
        public void onUnityBannerClick(String placementId) {
            Log.d("666----","*******************************************");
        }

        @Override
        public void onUnityBannerHide(String placementId) {
            Log.d("777----","*******************************************");
        }

        @Override
        public void onUnityBannerError(String message) {
            // The SDK's error message is used as the log tag.
            Log.d(message,"*******************************************");
        }
    }

}
