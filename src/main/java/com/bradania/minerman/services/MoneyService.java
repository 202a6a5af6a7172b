/*
 * Reads and changes the USD, BTC and flash balances kept in LocalDb. Every successful change
 * writes the new total and then posts a ChangeBalanceEvent on the default EventBus so listeners
 * can refresh. The take methods throw NotEnoughMoneyException instead of letting a balance go
 * below zero.
 */
package com.bradania.minerman.services;

import android.content.Context;

import com.bradania.minerman.enums.MoneyKind;
import com.bradania.minerman.events.ChangeBalanceEvent;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;

import org.greenrobot.eventbus.EventBus;

public class MoneyService {
    private LocalDb mLocalDb;

    public MoneyService(Context context) {
        mLocalDb = new LocalDb(context);
    }

    public float getBalanceUsd() {
        return mLocalDb.getBalanceUsd();
    }

    public void addUsd(float sum) {
        mLocalDb.setBalanceUsd(getBalanceUsd() + sum);
        EventBus.getDefault().post(new ChangeBalanceEvent());
    }

    public void addBtc(float sum) {
        mLocalDb.setBalanceBtc(getBalanceBtc() + sum);
        EventBus.getDefault().post(new ChangeBalanceEvent());
    }

    public void takeUsd(float sum) throws NotEnoughMoneyException {
        float balance = getBalanceUsd();
        // An exact match is allowed: balance 5 with sum 5 leaves 0, while sum 5.01 throws,
        // carrying 5.01 and USD.
        if (!enoughtUsd(sum))
            throw  new NotEnoughMoneyException(sum, MoneyKind.USD);
        mLocalDb.setBalanceUsd(balance - sum);
        EventBus.getDefault().post(new ChangeBalanceEvent());
    }

    public void takeBtc(float sum) throws NotEnoughMoneyException {
        float balance = getBalanceBtc();
        if (!enoughtBtc(sum))
            throw  new NotEnoughMoneyException(sum, MoneyKind.BTC);
        mLocalDb.setBalanceBtc(balance - sum);
        EventBus.getDefault().post(new ChangeBalanceEvent());
    }

    private boolean enoughtBtc(float sum) {
        // True when the balance would stay at zero or above after taking sum.
        return getBalanceBtc() - sum < 0 ? false : true;
    }

    public boolean enoughtUsd(float sum) {
        return getBalanceUsd() - sum < 0 ? false : true;
    }


    public float getBalanceBtc() {
        return mLocalDb.getBalanceBtc();
    }

    public int getBalanceFlash() {
        return mLocalDb.getBalanceFlash();
    }

    public void takeFlash() throws NotEnoughMoneyException {
        // Flashes are spent one at a time, so the only failing case is an empty balance; the
        // exception reports one flash needed.
        if (getBalanceFlash() == 0)
            throw new NotEnoughMoneyException(1, MoneyKind.FLASH);
        mLocalDb.setBalanceFlash(getBalanceFlash() - 1);
        EventBus.getDefault().post(new ChangeBalanceEvent());
    }

    public void addFlash(int count) {
        mLocalDb.setBalanceFlash(getBalanceFlash() + count);
        EventBus.getDefault().post(new ChangeBalanceEvent());
    }
}
