// Stand-in for the Google Play Billing Library's purchases listener (not rebuilt here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener
{
	void onPurchasesUpdated( int responseCode , List<Purchase> purchases );
}
