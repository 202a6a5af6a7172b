// Stand-in for Play Billing 1.x's SkuDetails (not served by Maven Central): a price and a description.
package com.android.billingclient.api;

public class SkuDetails {

    private final String price;
    private final String description;

    public SkuDetails(String price, String description) {
        this.price = price;
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
