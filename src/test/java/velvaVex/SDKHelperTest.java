/*
 * Robolectric tests of SDKHelper's purchase and exit paths. BillingClient logs each flow under the
 * tag "BillingClient" and answers it unpaid unless paidPurchase is set. Messages to the game are
 * read from the "Unity" log with AdsTest.messages.
 */
package velvaVex;

import static Unity.ads.AdsTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDKHelperTest
{
	private Activity player;

	@Before
	public void setUp()
	{
		// paidPurchase is static, so it is cleared before a test can see one set by another test.
		BillingClient.paidPurchase = null;
		player = Robolectric.buildActivity(Activity.class).setup().get();
		SDKHelper.init(player);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void payShowOfListedProductLaunchesFlowAndUnpaidFails()
	{
		SDKHelper.PayShow("offer_yamato", "order-1");
		assertEquals(List.of("launchBillingFlow offer_yamato order-1"), messages("BillingClient"));
		// The unpaid answer reaches the game as 0.
		assertEquals(List.of("SDK.GoogleZHifuSuccess(0)"), messages("Unity"));
	}

	@Test
	public void paidPurchaseFailsAgainstPlaceholderKey()
	{
		// With a purchase set the flow answers OK, but verify rejects this signature, so the game
		// still gets 0.
		BillingClient.paidPurchase = new Purchase("{\"productId\":\"yamato\"}", "c2lnbmF0dXJl");
		SDKHelper.PayShow("yamato", "order-2");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("SDK.GoogleZHifuSuccess(0)"), messages("Unity"));
	}

	@Test
	public void payShowOfEmptyOrUnknownIdSendsNothing()
	{
		// An empty id and an id that is not found both stop before any flow or message.
		SDKHelper.PayShow("", "order-3");
		SDKHelper.PayShow("no_such_offer", "order-3");
		assertEquals(List.of(), messages("BillingClient"));
		assertEquals(List.of(), messages("Unity"));
	}

	@Test
	public void paySuccessSendsOneOnUiThread()
	{
		SDKHelper.PaySuccess(3);
		shadowOf(Looper.getMainLooper()).idle();
		// The message carries 1, not the row 3 that was passed.
		assertEquals(List.of("SDK.GoogleZHifuSuccess(1)"), messages("Unity"));
	}

	@Test
	public void exitDialogCancelKeepsGameRunning()
	{
		SDKHelper.onExit();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("是否确定退出游戏", shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		// Cancel closes the dialog without finishing the Activity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(player.isFinishing());
	}
}
