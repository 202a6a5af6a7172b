// Stand-in for Play Billing 1.x's ConsumeResponseListener (not served by Maven Central).
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(int responseCode, String purchaseToken);
}
