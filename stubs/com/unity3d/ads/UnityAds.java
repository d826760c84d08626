// Stand-in for the Unity Ads SDK, which serves ads from Unity's ad network and is not rebuilt
// here: initialize registers listeners, show logs the placement under the tag "UnityAds" and tells
// each listener it started and finished with finishState (COMPLETED unless a test sets another).
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds
{
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { }

	public static boolean initialized;
	public static FinishState finishState = FinishState.COMPLETED;
	public static final Set<IUnityAdsListener> listeners = new LinkedHashSet<IUnityAdsListener>();

	public static void initialize( Activity activity , String gameId , IUnityAdsListener listener , boolean testMode )
	{
		listeners.add(listener);
		initialize(activity, gameId, testMode);
	}

	public static void initialize( Activity activity , String gameId , boolean testMode )
	{
		initialized = true;
	}

	public static boolean isReady( String placementId )
	{
		return initialized;
	}

	public static void show( Activity activity , String placementId )
	{
		Log.i("UnityAds", "show " + placementId);
		for( IUnityAdsListener listener : listeners )
		{
			listener.onUnityAdsStart(placementId);
			listener.onUnityAdsFinish(placementId, finishState);
		}
	}
}
