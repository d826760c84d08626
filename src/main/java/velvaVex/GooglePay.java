/*
 * Runs Google Play in-app purchases for SDKHelper. Init keeps the Activity and key and builds a
 * BillingClient whose listener reports each result through SDKHelper.PayFailure or PaySuccess.
 * showIap stores the requested row in the shared static ID before launching the flow. The listener
 * then reports under whatever ID holds at that moment. Init must run before showIap, which uses
 * billingClient and activity unguarded.
 */
package velvaVex;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

//Google Play 内购
public class GooglePay
{
	static Activity activity;
	static String licenseKey;
	static BillingClient billingClient;
	/**
	 * Row of skuArray from the latest showIap, set before the flow launches so the listener, which
	 * gets no id of its own, can report it.
	 */
	static int ID;

	public static void Init( Activity mactivity , String key )
	{
		activity = mactivity;
		licenseKey = key;
		billingClient = BillingClient.newBuilder(activity).setListener(new PurchasesUpdatedListener()
		{
			@Override
			public void onPurchasesUpdated( int responseCode , List<Purchase> purchases )
			{
				// A failed or cancelled flow, or an OK update with no purchases, gives exactly one
				// PayFailure.
				if( responseCode != BillingClient.BillingResponse.OK || purchases == null || purchases.isEmpty() )
				{
					SDKHelper.PayFailure( ID );
					return;
				}
				// Every purchase in an OK update is checked and reported alone, so two purchases
				// give two calls with the same ID.
				for( Purchase purchase : purchases )
				{
					if( verify( purchase.getOriginalJson() , purchase.getSignature() ) )
						SDKHelper.PaySuccess( ID );
					else
						SDKHelper.PayFailure( ID );
				}
			}
		}).build();
		billingClient.startConnection(new BillingClientStateListener()
		{
			@Override
			public void onBillingSetupFinished( int responseCode )
			{
				Log.d("GooglePay", "onBillingSetupFinished " + responseCode);
			}

			@Override
			public void onBillingServiceDisconnected()
			{
				Log.d("GooglePay", "onBillingServiceDisconnected");
			}
		});
	}

	//购买 skuArray 中第 id 行的商品
	public static void showIap( int id , String payload )
	{
		ID = id;
		// Column 3 of the row is the product id, and the payload goes in as the account id.
		BillingFlowParams params = BillingFlowParams.newBuilder().setSku(SDKHelper.skuArray[id][3])
				.setType(BillingClient.SkuType.INAPP).setAccountId(payload).build();
		billingClient.launchBillingFlow(activity, params);
	}

	// The signature is base64 SHA1withRSA over the purchase's JSON, checked against the license key
	// (base64 X.509 RSA public key); a key or signature that can't be read fails the check.
	private static boolean verify( String json , String signature )
	{
		try
		{
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(licenseKey, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(json.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		}
		catch( Exception e )
		{
			Log.e("GooglePay", "purchase not verified: " + e);
			return false;
		}
	}
}
