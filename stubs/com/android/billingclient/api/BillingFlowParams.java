// Stand-in for the Google Play Billing Library's purchase flow parameters (not rebuilt here).
package com.android.billingclient.api;

public class BillingFlowParams
{
	private String sku;
	private String accountId;

	public static Builder newBuilder()
	{
		return new Builder();
	}

	public String getSku()
	{
		return sku;
	}

	public String getAccountId()
	{
		return accountId;
	}

	public static class Builder
	{
		private final BillingFlowParams params = new BillingFlowParams();

		public Builder setSku( String sku )
		{
			params.sku = sku;
			return this;
		}

		/**
		 * The type is dropped here; the library's params keep it for getSkuType.
		 */
		public Builder setType( String type )
		{
			return this;
		}

		public Builder setAccountId( String accountId )
		{
			params.accountId = accountId;
			return this;
		}

		public BillingFlowParams build()
		{
			return params;
		}
	}
}
