// Stand-in for Play Billing 1.x's SkuDetailsParams (not served by Maven Central): the SKU type and list to query.
package com.android.billingclient.api;

import java.util.List;

/**
 * Unlike Play Billing's class, this stub offers no getters, so the stored type and list are never
 * read.
 */
public class SkuDetailsParams {

    private final String type;
    private final List<String> skusList;

    private SkuDetailsParams(String type, List<String> skusList) {
        this.type = type;
        this.skusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String type;
        private List<String> skusList;

        private Builder() {
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = skusList;
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(type, skusList);
        }
    }
}
