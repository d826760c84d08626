// Stand-in for Unity's engine, which loads this plugin and is not rebuilt here: a message sent to
// the game is logged under the tag "Unity" as gameObject.method(message).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	public static void UnitySendMessage( String gameObject , String method , String message )
	{
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
