/*
 * Defines the purchasable extra SKUs and maps each to an ExtraModel holding three amounts.
 * getShopItems builds its list in the order that getSkus returns.
 */
package com.bradania.minerman.repositories;

import com.bradania.minerman.models.ExtraModel;

import java.util.ArrayList;
import java.util.List;

public class ExtraRepository {

    public static final String SKU_1000USD = "sku_1000usd";
    public static final String SKU_1BTC = "sku_btc01";
    public static final String SKU_10FLASH = "sku_flash_10";
    public static final String SKU_SET01 = "sku_set01";

    public List<String> getSkus() {
        List<String> skus = new ArrayList<>();
        skus.add(SKU_1000USD);
        skus.add(SKU_1BTC);
        skus.add(SKU_10FLASH);
        skus.add(SKU_SET01);

        return skus;
    }

    public ExtraModel getExtra(String sku) {
        // A null sku throws NullPointerException in the switch, and any unknown sku yields a model
        // with all three amounts 0.
        switch (sku)
        {
            case SKU_SET01:
                // The set's amounts equal the other three SKUs combined: 1000, 1 and 10.
                return new ExtraModel(sku, 1000, 1, 10);
            case SKU_1000USD:
                return new ExtraModel(sku, 1000, 0, 0);
            case SKU_1BTC:
                return new ExtraModel(sku, 0, 1, 0);
            case SKU_10FLASH:
                return new ExtraModel(sku, 0, 0, 10);
                default:
                    return new ExtraModel(sku, 0,0,0);
        }
    }

    public List<ExtraModel> getShopItems() {
        List<ExtraModel> extraModels = new ArrayList<>();
        List<String> skus = getSkus();
        for(String sku : skus) {
            extraModels.add(getExtra(sku));
        }
        return extraModels;
    }
}
