// Stand-in for Play Billing 1.x's BillingClient (not served by Maven Central): billing is always unavailable, so nothing is ever paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClient {

    public interface BillingResponse {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** The listener given to the builder; only test code uses it, to deliver a purchase. */
    public PurchasesUpdatedListener getListener() {
        return listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(BillingResponse.BILLING_UNAVAILABLE);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        responseListener.onSkuDetailsResponse(BillingResponse.BILLING_UNAVAILABLE, null);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        return BillingResponse.BILLING_UNAVAILABLE;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        consumeListener.onConsumeResponse(BillingResponse.BILLING_UNAVAILABLE, purchaseToken);
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
