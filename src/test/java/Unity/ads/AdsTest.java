/*
 * Robolectric tests for the three Unity ad wrappers, driven through UnityAds. UnityAds logs each
 * show under the tag "UnityAds" and calls every registered listener with a start and then a finish
 * in finishState. Each test builds an Activity and inits a wrapper. It then checks what was
 * logged, or for the banner the children of the content view. messages is shared with
 * SDKHelperTest.
 */
package Unity.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity player;

    @Before
    public void setUp() {
        // These UnityAds fields are static and outlive a test, so listeners registered by an
        // earlier test's wrapper would also receive this test's finishes.
        UnityAds.initialized = false;
        UnityAds.listeners.clear();
        UnityAds.finishState = UnityAds.FinishState.COMPLETED;
        player = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // What was logged under a tag: Unity's messages to the game, the stand-ins' calls.
    public static List<String> messages(String tag) {
        // Messages come back in the order they were logged, and the list is empty when nothing was
        // logged under the tag.
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void rewardedRewardsOnlyCompletedViewsOfKnownIds() {
        Xin_ShowRewardedAd rewarded = new Xin_ShowRewardedAd();
        rewarded.init(player);
        // Id 7 finishing COMPLETED gives one show and one message to the game carrying that id.
        rewarded.RewardedShow(7);
        assertEquals(List.of("show rewardedVideo"), messages("UnityAds"));
        assertEquals(List.of("Android_Unity_Ads.VideoHandleAds(7)"), messages("Unity"));

        rewarded.RewardedShow(12);
        UnityAds.finishState = UnityAds.FinishState.SKIPPED;
        rewarded.RewardedShow(3);
        // Neither id 12 nor a SKIPPED finish for id 3 adds a message, so the count stays at the
        // one from id 7.
        assertEquals(1, messages("Unity").size());
    }

    @Test
    public void rewardedWhenNotReadyShowsNothingAndInitializesAgain() {
        Xin_ShowRewardedAd rewarded = new Xin_ShowRewardedAd();
        rewarded.init(player);
        // With initialized false, isReady fails and nothing shows; the final assert proves the
        // wrapper called initialize again.
        UnityAds.initialized = false;
        rewarded.RewardedShow(7);
        assertEquals(List.of(), messages("UnityAds"));
        assertEquals(List.of(), messages("Unity"));
        assertTrue(UnityAds.initialized);
    }

    @Test
    public void interstitialShowsItsPlacement() {
        Xin_UnityInterstitialAd interstitial = new Xin_UnityInterstitialAd();
        interstitial.init(player);
        interstitial.InterstitialShow();
        assertEquals(List.of("show interstitial"), messages("UnityAds"));
    }

    @Test
    public void bannerShowsAtTopThenBottomAndHides() {
        ViewGroup content = player.findViewById(android.R.id.content);
        // Counted first so the checks hold whatever the content view already had.
        int before = content.getChildCount();
        Xin_UnityBannerAd banner = new Xin_UnityBannerAd();
        banner.init(player);

        banner.ToggleBannerAd(1);
        assertEquals(before + 1, content.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(before).getLayoutParams();
        assertEquals(350, params.width);
        assertEquals(50, params.height);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);

        banner.ToggleBannerAd(2);
        // Idling the main looper runs work posted to it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Still exactly one extra child: mode 2 moves the banner to the bottom rather than adding
        // a second one.
        assertEquals(before + 1, content.getChildCount());
        params = (FrameLayout.LayoutParams) content.getChildAt(before).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

        banner.UnityBannerClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, content.getChildCount());
    }
}
