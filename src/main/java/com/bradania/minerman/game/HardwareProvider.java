/*
 * Handles actions on one hardware item: a paid repair, a sale, and unbinding it from its farm,
 * each refused while that farm is running. Repair charges up front and lowers wear when a timed
 * dialog ends. repairAsync and sellAsync take the price from the caller; getRepairPrice and
 * getSellPrice compute the amounts.
 */
package com.bradania.minerman.game;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotDisabledFarmException;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.MoneyService;

import io.realm.Realm;

public class HardwareProvider {
    private static final float REPAIR_PRICE_K = .115F;
    private static final float REPAIR_TIME_K = 100F;
    private final Context mContext;
    private Realm mRealm;
    private MoneyService mMoneyService;
    private final HardwareRepository mHardwareRepository;

    public HardwareProvider(Context context) {
        mContext = context;
        mMoneyService = new MoneyService(context);
        mRealm = Realm.getDefaultInstance();
        mHardwareRepository = new HardwareRepository();
    }

    /**
     * The charge comes before the dialog, so a NotEnoughMoneyException leaves wear unchanged. A
     * repair takes off 10 wear, clamped at zero.
     */
    public void repairAsync(final HardwareModel hardware, float price, @Nullable final Runnable onResult) throws NotDisabledFarmException, NotEnoughMoneyException {
        if (hardware.Farm != null && hardware.Farm.Enabled)
            throw new NotDisabledFarmException();

        mMoneyService.takeUsd(price);
        DialogHelper.showDialogAsync(mContext, R.string.repair, (int) (hardware.NominalPrice * REPAIR_TIME_K),
                new Runnable() {
                    @Override
                    public void run() {
                        mRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                float wear = hardware.Wear - 10f;
                                wear = wear < 0f ? 0f : wear;
                                hardware.Wear = wear;
                            }
                        });
                        if (onResult != null)
                            onResult.run();
                    }
                });
    }

    /**
     * Loose items and items on stopped farms may be sold; the caller's price is credited before
     * the item is removed.
     */
    public void sellAsync(HardwareModel hardware, float price) throws NotDisabledFarmException {
        if (hardware.Farm != null && hardware.Farm.Enabled)
            throw new NotDisabledFarmException();
        mMoneyService.addUsd(price);
        mHardwareRepository.remove(hardware);
    }

    public float getSellPrice(HardwareModel model) {
        // For nominal 1100: wear 0 gives 1100 * 100 / 110 = 1000, and wear 100 gives 0.
        return model.NominalPrice * (100f - model.Wear) / 110f;
    }

    public float getRepairPrice(HardwareModel model) {
        // For nominal 1000 and wear 60: 1000 * 100 / 50 * 0.115 = 230. With wear at most 100, the
        // divisor stays at 10 or more.
        return model.NominalPrice * REPAIR_TIME_K / (110f - model.Wear) * REPAIR_PRICE_K;
    }

    /**
     * An unbound item returns quietly. Otherwise both sides of the link are cleared in one
     * transaction.
     */
    public void disconnectAsync(final HardwareModel eq) throws NotDisabledFarmException {
        if (eq.Farm == null )
            return;
        else if (eq.Farm.Enabled)
            throw new NotDisabledFarmException();
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // This must run before the null assignment, because eq.Farm is the only way to
                    // reach the list.
                    eq.Farm.Hardware.remove(eq);
                    eq.Farm = null;
                }
            });
    }
}
