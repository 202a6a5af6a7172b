/*
 * Holds an item keyed by sku, with usd and btc amounts and an integer flash value, all set once in
 * the constructor and afterwards only read.
 */
package com.bradania.minerman.models;

public class ExtraModel {
    private final float mUsd;
    private final float mBtc;
    private int mFlash;
    private String mSku;

    public ExtraModel(String sku, float usd, float btc, int flash) {
        mSku = sku;
        mUsd = usd;
        mBtc = btc;
        mFlash = flash;
    }

    public float getUsd() {
        return mUsd;
    }

    public float getBtc() {
        return mBtc;
    }

    public int getFlash() {
        return mFlash;
    }

    public String getSku() {
        return mSku;
    }
}
