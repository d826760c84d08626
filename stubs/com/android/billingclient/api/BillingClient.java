// Stand-in for the Google Play Billing Library (1.x API), which needs the Play Store and is not
// rebuilt here: the connection is always OK; a purchase flow is logged under the tag
// "BillingClient" and answered unpaid (USER_CANCELED), unless a test has set paidPurchase, which is
// then reported with OK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Collections;

public class BillingClient
{
	public @interface BillingResponse
	{
		int OK = 0;
		int USER_CANCELED = 1;
	}

	public @interface SkuType
	{
		String INAPP = "inapp";
	}

	public static Purchase paidPurchase;

	private final PurchasesUpdatedListener listener;

	private BillingClient( PurchasesUpdatedListener listener )
	{
		this.listener = listener;
	}

	public static Builder newBuilder( Context context )
	{
		return new Builder();
	}

	public void startConnection( BillingClientStateListener stateListener )
	{
		stateListener.onBillingSetupFinished(BillingResponse.OK);
	}

	public int launchBillingFlow( Activity activity , BillingFlowParams params )
	{
		Log.i("BillingClient", "launchBillingFlow " + params.getSku() + " " + params.getAccountId());
		if( paidPurchase == null )
			listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
		else
			listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(paidPurchase));
		return BillingResponse.OK;
	}

	public static class Builder
	{
		private PurchasesUpdatedListener listener;

		public Builder setListener( PurchasesUpdatedListener purchasesListener )
		{
			listener = purchasesListener;
			return this;
		}

		public BillingClient build()
		{
			return new BillingClient(listener);
		}
	}
}
