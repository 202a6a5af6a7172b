/*
 * Persists the three balances in a private SharedPreferences file named after this class; writes
 * use apply, so they return before reaching disk.
 */
package com.bradania.minerman.services;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDb {

    /**
     * Used only to open the preferences file on each access.
     */
    private Context mContext;

    private static final String KEY_BALANCE_USD = "BALANCE_USD";
    private static final String KEY_BALANCE_BTC = "BALANCE_BTC";
    private static final String KEY_BALANCE_FLASH = "BALANCE_FLASH";

    private SharedPreferences getSettings() {
        return mContext.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
    }

    public LocalDb(Context context) {
        mContext = context;
    }

    public float getBalanceUsd() {
        // An absent key yields the starting values: 1000 USD here, 0 BTC and 10 flashes below.
        return getSettings().getFloat(KEY_BALANCE_USD, 1000f);
    }

    public void setBalanceUsd(float balance) {
        SharedPreferences.Editor editor = getSettings().edit();
        editor.putFloat(KEY_BALANCE_USD, balance);
        editor.apply();
    }

    public float getBalanceBtc() {
        return getSettings().getFloat(KEY_BALANCE_BTC, 0f);
    }

    public void setBalanceBtc(float balance) {
        SharedPreferences.Editor editor = getSettings().edit();
        editor.putFloat(KEY_BALANCE_BTC, balance);
        editor.apply();
    }

    public int getBalanceFlash() {
        return getSettings().getInt(KEY_BALANCE_FLASH, 10);
    }

    public void setBalanceFlash(int balance) {
        SharedPreferences.Editor editor = getSettings().edit();
        editor.putInt(KEY_BALANCE_FLASH, balance);
        editor.apply();
    }

    /**
     * Removing every key resets all balances to those starting values on the next read.
     */
    public void clear() {
        getSettings().edit().clear().apply();
    }
}
