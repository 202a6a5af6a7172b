// Stand-in for Play Billing 1.x's PurchasesUpdatedListener (not served by Maven Central).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
