/*
 * Prices, repairs, detaches and sells software for the player. It uses MoneyService for the
 * balance, Realm transactions to edit the stored SoftwareModel and its FarmModel, and
 * SoftwareRepository to remove sold items. Repair, detaching and sale all throw
 * NotDisabledFarmException while the software sits on an enabled farm.
 */
package com.bradania.minerman.game;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotDisabledFarmException;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.MoneyService;

import io.realm.Realm;

public class SoftwareProvider {
    private SoftwareRepository mSoftwareRepository;
    private MoneyService mMoneyService;
    /**
     * Serves both as the repair-dialog time factor and as the wear ceiling in both price formulas.
     */
    private static final float REPAIR_TIME_K = 100f;
    private static final float REPAIR_PRICE_K = 0.115f;
    private static final float WEAR_STEP = 10;
    private Realm mRealm;
    private Context mContext;

    public SoftwareProvider(Context context) {
        mContext = context;
        mRealm = Realm.getDefaultInstance();
        mMoneyService = new MoneyService(context);
        mSoftwareRepository = new SoftwareRepository();
    }

    /**
     * Charges the caller-supplied price up front, before any dialog is shown. The dialog length
     * argument is NominalPrice * 100 truncated to int, so 12.5 gives 1250. Wear is lowered and
     * onResult is called only when the dialog's runnable fires.
     */
    public void repairAsync(final SoftwareModel software, float price, @Nullable final Runnable onResult) throws NotDisabledFarmException, NotEnoughMoneyException {
        if (software.Farm != null && software.Farm.Enabled)
            throw new NotDisabledFarmException();
        mMoneyService.takeUsd(price);
        DialogHelper.showDialogAsync(mContext, R.string.repair, (int) (software.NominalPrice * REPAIR_TIME_K), new Runnable() {
            @Override
            public void run() {
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        // One repair removes ten wear points, clamped at zero, so wear 7 ends at 0
                        // rather than -3.
                        float newWear = software.Wear - WEAR_STEP;
                        if (newWear < 0)
                            newWear = 0;
                        software.Wear = newWear;
                    }
                });
                if (onResult != null)
                    onResult.run();
            }
        });
    }

    // Repair gets more expensive the more worn the software is.
    public float getRepairPrice(SoftwareModel software) {
        // With NominalPrice 100 and Wear 50 this gives 100 * 100 / 60 * 0.115 ≈ 19.17, while at
        // Wear 0 it is about 10.45.
        return software.NominalPrice * REPAIR_TIME_K / (REPAIR_TIME_K + WEAR_STEP - software.Wear) * REPAIR_PRICE_K;
    }

    public void disconnectAsync(final SoftwareModel item) throws NotDisabledFarmException {
        if (item.Farm == null)
            return;
        if (item.Farm.Enabled)
            throw new NotDisabledFarmException();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // The farm's list is updated before the back-reference is cleared, because the
                // list is reached through item.Farm.
                item.Farm.Software.remove(item);
                item.Farm = null;
            }
        });
    }

    public void sell(final SoftwareModel software, float price) throws NotDisabledFarmException {
        if (software.Farm != null && software.Farm.Enabled)
            throw new NotDisabledFarmException();
        mMoneyService.addUsd(price);
        mSoftwareRepository.remove(software);
    }

    public float getSellPrice(SoftwareModel software) {
        // Falls linearly with wear: NominalPrice 100 sells for about 90.91 at Wear 0 and 45.45 at
        // Wear 50.
        return software.NominalPrice * (REPAIR_TIME_K - software.Wear) / (REPAIR_TIME_K + WEAR_STEP);
    }
}
