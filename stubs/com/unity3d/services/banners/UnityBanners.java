// Stand-in for the Unity Ads SDK's banners, which are served by Unity's ad network and not rebuilt
// here: a loaded banner is a blank View of at least 320x50.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class UnityBanners
{
	private static IUnityBannerListener listener;
	private static View banner;
	private static String placement;

	public static void setBannerListener( IUnityBannerListener bannerListener )
	{
		listener = bannerListener;
	}

	public static void loadBanner( Activity activity , String placementId )
	{
		banner = new View(activity);
		banner.setMinimumWidth(320);
		banner.setMinimumHeight(50);
		placement = placementId;
		listener.onUnityBannerLoaded(placementId, banner);
	}

	public static void destroy()
	{
		if( banner.getParent() != null )
			((ViewGroup) banner.getParent()).removeView(banner);
		banner = null;
		listener.onUnityBannerUnloaded(placement);
	}
}
