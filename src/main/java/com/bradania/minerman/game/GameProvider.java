/*
 * Runs the simulation tick. A Handler reposts itself every Constants.REFRESH_STATE_PERIOD, and
 * each tick walks the farms from getMiningFarms, aging their hardware and software and then the
 * farm itself. Wear grows in Realm transactions and is capped at 100. Reaching that cap, running
 * too hot, drawing too much power or failing to pay for electricity switches the farm off and
 * sends a message through MessageProvider. While enabled, a farm earns BTC and pays USD through
 * MoneyService each tick. Ticking begins with start, and stop removes every pending callback.
 */
package com.bradania.minerman.game;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.models.helpers.FarmHelper;
import com.bradania.minerman.models.helpers.HardwareHelper;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.root.Constants;
import com.bradania.minerman.services.MessageProvider;
import com.bradania.minerman.services.MoneyService;

import io.realm.Realm;

import java.util.Locale;


public class GameProvider {

    /**
     * The base BTC price, and also the centre of ExchangeProvider's swing.
     */
    public static final float COST_BTC = 12500f;
    /**
     * BTC earned per unit of farm speed on each tick.
     */
    public static final float COST_SPEED_BTC = 0.000025f;
    /**
     * USD per unit of power; the per-tick charge divides this by 10.
     */
    public static final float COST_POWER_USD = 0.15f;
    /**
     * Wear added per unit of actual temperature on each tick, so a temperature of 40 adds 0.2.
     */
    private static final float KOEF_WEAR = 0.005f;
    private final Handler mHandler;
    private final FarmsRepository mFarmsRepository;
    private final Realm mRealm;
    private final MessageProvider mMessageProvider;
    private final MoneyService mMoneyService;

    public GameProvider(Context context) {
        // A Handler built with no arguments binds to the current thread's Looper, so the
        // constructing thread must have one and every tick runs there.
        mHandler = new Handler();
        mFarmsRepository = new FarmsRepository();
        mRealm = Realm.getDefaultInstance();
        mMessageProvider = new MessageProvider();
        mMoneyService = new MoneyService(context);
    }

    public void start() {
        runPeriodic();
    }

    public void stop() {
        // Passing null drops every queued tick, which breaks the self-reposting chain.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Each run reposts itself after update, so one call leaves a single pending tick; calling
     * start twice would start two chains.
     */
    private void runPeriodic() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                update();
                runPeriodic();
            }
        }, Constants.REFRESH_STATE_PERIOD);
    }

    private void update() {
        System.out.println("game: update");
        // Components age before the farm, so a shutdown they cause is already set when updateFarm
        // decides on income.
        for (FarmModel farm : mFarmsRepository.getMiningFarms()){
            for (HardwareModel eq : farm.Hardware)
                updateHardware(eq);
            for(SoftwareModel software : farm.Software)
                updateSoftware(software);
            updateFarm(farm);
        }
    }

    private void updateSoftware(final SoftwareModel software) {
        if (software.Farm == null)
            return;

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // licence wears only while the farm is running
                float wear = software.Wear + 0.099999994f * (software.Farm.Enabled ? 1 : 0);
                wear = wear > 100f ? 100f : wear;
                software.Wear = wear;
            }
        });
        // Comparing with 100 works because the clamp stores exactly 100f. Once the farm is off,
        // wear stops rising and this check stays false, so the message is not repeated.
        if (software.Wear == 100 && software.Farm.Enabled){
            mMessageProvider.sendEmail(String.format(Locale.getDefault(), "Software #%s license expired. Please update licence", software.Number));
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    software.Farm.Enabled = false;
                }
            });
        }
    }

    private void updateHardware(final HardwareModel eq) {
        if (eq.Farm == null)
            return;

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Wear grows by the hardware's actual temperature times KOEF_WEAR; at 100 on a
                // running farm, the farm is switched off and a message is sent.
                float wear = eq.Wear + HardwareHelper.getActualTemperature(eq) * KOEF_WEAR;
                wear = wear > 100f ? 100f : wear;
                eq.Wear = wear;
            }
        });
        if (eq.Wear == 100 && eq.Farm.Enabled){
            mMessageProvider.sendEmail("Hardware #" + eq.Number + " wear is 100%. Please repair it");
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    eq.Farm.Enabled = false;
                }
            });
        }
    }

    /**
     * Three separate shutdown checks run in turn: the wear cap, temperature above MaxTemperature,
     * and power above PowerCapacity. The temperature and power checks do not test Enabled, so
     * their messages are sent even when the farm is already off.
     */
    private void updateFarm(final FarmModel item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                float wear = item.Wear + FarmHelper.getActualTemperature(item) * KOEF_WEAR;
                wear = wear > 100f ? 100f : wear;
                item.Wear = wear;
            }
        });
        if (item.Wear == 100 && item.Enabled){
            mMessageProvider.sendEmail("Wear limit reached. Farm #" + item.Number + " disabled");
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    item.Enabled = false;
                }
            });
        }
        if (FarmHelper.getActualTemperature(item) > item.MaxTemperature){
            mMessageProvider.sendEmail("Temperature limit reached. Farm #" + item.Number + " disabled");
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    item.Enabled = false;
                }
            });
        }
        if (FarmHelper.getActualPower(item) > item.PowerCapacity){
            mMessageProvider.sendEmail("Power limit reached. Farm #" + item.Number + " disabled");
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    item.Enabled = false;
                }
            });
        }
        // Income comes after all the shutdown checks, so a farm switched off this tick earns
        // nothing. For speed 1000 it earns 0.025 BTC, and for power 500 it pays 500 * 0.15 / 10 =
        // 7.5 USD.
        if (item.Enabled){
            mMoneyService.addBtc(FarmHelper.getActualSpeed(item) * COST_SPEED_BTC);
            try {
                mMoneyService.takeUsd(FarmHelper.getActualPower(item) * COST_POWER_USD / 10f);
            } catch (NotEnoughMoneyException e) {
                // By this point the tick's BTC has already been credited; only the farm is
                // switched off.
                mMessageProvider.sendEmail(String.format(Locale.getDefault(), "Couldn't pay for electricity. Not enough %.2f$. Farm #%d disabled", e.getAmount(), item.Number));
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        item.Enabled = false;
                    }
                });
                e.printStackTrace();
            }
        }
    }
}
