/*
 * Plays one session through every Unity-facing entry point with one Activity. The ad wrappers and
 * SDKHelper are initialized, then it shows an interstitial, rewarded id 3, a bottom banner that is
 * closed again, a purchase and the exit dialog; nothing is asserted.
 */
import android.app.Activity;

import Unity.ads.Xin_ShowRewardedAd;
import Unity.ads.Xin_UnityBannerAd;
import Unity.ads.Xin_UnityInterstitialAd;
import velvaVex.SDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The game's part, as Unity's scripts would play it: run with mvn -q test -Dtest=UnityGame.
@RunWith(RobolectricTestRunner.class)
public class UnityGame
{
	@Test
	public void play()
	{
		// Streaming ShadowLog to System.out prints each logged line, the game's messages included,
		// as the session runs.
		ShadowLog.stream = System.out;
		Activity player = Robolectric.buildActivity(Activity.class).setup().get();
		Xin_ShowRewardedAd rewarded = new Xin_ShowRewardedAd();
		Xin_UnityInterstitialAd interstitial = new Xin_UnityInterstitialAd();
		Xin_UnityBannerAd banner = new Xin_UnityBannerAd();
		rewarded.init(player);
		interstitial.init(player);
		banner.init(player);
		SDKHelper.init(player);

		interstitial.InterstitialShow();
		rewarded.RewardedShow(3);
		banner.ToggleBannerAd(2);
		banner.UnityBannerClose();
		SDKHelper.PayShow("offer_yamato", "order-1");
		SDKHelper.onExit();
	}
}
