/*
 * Carries out the player's farm actions: buying, selling, repairing, attaching software or
 * hardware, and switching farms on or off. Each action first checks its preconditions and throws a
 * game exception if one fails. Timed actions then show a progress dialog through DialogHelper and
 * apply the change in a Realm transaction when the dialog's callback runs. Money moves through
 * MoneyService and farm storage through FarmsRepository. Repair, connect and sell all need the
 * farm switched off, so callers must let disableAsync finish first.
 */
package com.bradania.minerman.game;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bradania.minerman.R;
import com.bradania.minerman.enums.MoneyKind;
import com.bradania.minerman.exceptions.EquipmentBusyException;
import com.bradania.minerman.exceptions.LimitOfHardwareException;
import com.bradania.minerman.exceptions.LimitOfSoftwareException;
import com.bradania.minerman.exceptions.NotDisabledFarmException;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.exceptions.NotRequiredRepairException;
import com.bradania.minerman.exceptions.NotSetHardwareException;
import com.bradania.minerman.exceptions.NotSetSoftwareException;
import com.bradania.minerman.exceptions.SoftwareBusyException;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.services.StringHelper;

import io.realm.Realm;

public class FarmProvider {

  private static final float REPAIR_PRICE_K = 0.125f;
  private static final float REPAIR_TIME_K = 100f;
  /**
   * 250 * 30 = 7500, the same delay that connecting uses.
   */
  private static final long DURATION_DISABLE = 250l * 30l;
  private static final long DURATION_ENABLE = 10000l;
  private static final float SELL_PRICE_K = 0.0085F;
  /**
   * A repair needs at least this much wear and takes off exactly this much; getStatus also
   * compares against it.
   */
  private static final float MIN_WEAR_REPAIR = 10f;
  /**
   * The default Realm instance, taken in the constructor; every farm write below goes through its
   * transactions.
   */
  private final Realm mRealm;
  private MoneyService mMoneyService;
  private Context mContext;

  private FarmsRepository mFarmsRepository;

  public FarmProvider(Context context) {
    mRealm = Realm.getDefaultInstance();

    mFarmsRepository = new FarmsRepository();
    mMoneyService = new MoneyService(context);
    mContext = context;
  }

  /**
   * Checks run in order: wear threshold, then enabled state, then funds. Money is taken only after
   * the player confirms the price dialog, and wear drops only when the timed repair dialog
   * finishes.
   */
  public void repairFarmAsync(final FarmModel farm, @Nullable final Runnable onResult)
      throws NotDisabledFarmException, NotEnoughMoneyException, NotRequiredRepairException {
    if (farm.Wear < MIN_WEAR_REPAIR)
      throw new NotRequiredRepairException();
    if (farm.Enabled)
      throw new NotDisabledFarmException();

    final float repairPrice = getRepairPrice(farm);
    // This is only an early check; if the balance drops before the callback runs, the charge there
    // fails and offers the add-money dialog.
    if (!mMoneyService.enoughtUsd(repairPrice))
      throw new NotEnoughMoneyException(repairPrice, MoneyKind.USD);

    DialogHelper.showDialog(mContext, StringHelper.getPriceRequestStr(getRepairPrice(farm)), new Runnable() {
      @Override
      public void run() {
        try {
          mMoneyService.takeUsd(getRepairPrice(farm));
        } catch (NotEnoughMoneyException e) {
          DialogHelper.showDialogAddMoney(mContext, StringHelper.getFixNotEnoughMoneyStr(e));
          return;
        }
        // The repair time scales with the nominal price, so a nominal price of 500 gives (int)(500
        // * 100) = 50000.
        DialogHelper.showDialogAsync(mContext, R.string.repair, (int) (farm.NominalPrice * REPAIR_TIME_K), new Runnable() {
          @Override
          public void run() {
            mRealm.executeTransaction(new Realm.Transaction() {
              @Override
              public void execute(@NonNull Realm realm) {
                // Takes off the threshold and clamps at zero, so wear 14 becomes 4 and wear 10
                // becomes 0.
                float wear = farm.Wear - MIN_WEAR_REPAIR;
                wear = wear < 0f ? 0f : wear;
                farm.Wear = wear;
              }
            });
            if (onResult != null)
              onResult.run();
          }
        });
      }
    });
  }

  private float getRepairPrice(FarmModel farm) {
    // The price grows as wear nears 110. For nominal 1000 and wear 60: 1000 * 100 / (110 - 60) *
    // 0.125 = 250. GameProvider caps wear at 100, which keeps the divisor at 10 or more.
    return farm.NominalPrice * REPAIR_TIME_K / (100f + MIN_WEAR_REPAIR - farm.Wear) * REPAIR_PRICE_K;
  }

  /**
   * The charge comes first, so if takeUsd throws, the farm is never added.
   */
  public void buyFarm(FarmModel farm) throws NotEnoughMoneyException {
    mMoneyService.takeUsd(farm.NominalPrice);
    mFarmsRepository.add(farm);
  }

  /**
   * Every hardware item is unbound from the farm before the sale price is credited and the farm
   * removed, so no hardware still points at the removed farm.
   */
  public void sellFarm(final FarmModel item) throws NotDisabledFarmException {
    if (item.Enabled)
      throw new NotDisabledFarmException();
    mRealm.executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(@NonNull Realm realm) {
        for (HardwareModel eq : item.Hardware)
          eq.Farm = null;
      }
    });
    mMoneyService.addUsd(getSellPrice(item));
    mFarmsRepository.remove(item);
  }

  public float getSellPrice(FarmModel item) {
    // For nominal 1000 and wear 20: 1000 * 0.0085 * 80 = 680. A farm at 100 wear sells for 0.
    return item.NominalPrice * SELL_PRICE_K * (100f - item.Wear);
  }

  /**
   * Checks for a free slot, then that the software is unbound, then that the farm is off. After
   * the 7500 dialog it links both sides in one transaction, so farm.Software and software.Farm
   * change together.
   */
  public void connectAsync(final FarmModel farm, final SoftwareModel software, final Runnable onResult) throws LimitOfSoftwareException, SoftwareBusyException, NotDisabledFarmException {
    if (farm.SoftwareCapacity == farm.Software.size())
      throw new LimitOfSoftwareException(farm);
    if (software.Farm != null)
      throw new SoftwareBusyException(software);
    if (farm.Enabled)
      throw new NotDisabledFarmException();
    DialogHelper.showDialogAsync(mContext, R.string.connecting_equipment, 7500l, new Runnable() {
      @Override
      public void run() {
        mRealm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(@NonNull Realm realm) {
            farm.Software.add(software);
            software.Farm = farm;
          }
        });
        if (onResult != null)
          onResult.run();
      }
    });
  }

  /**
   * Follows the software overload, but onResult runs with no null check, so callers must pass a
   * runnable.
   */
  public void connectAsync(final FarmModel farm, final HardwareModel eq, final Runnable onResult) throws LimitOfHardwareException, EquipmentBusyException, NotDisabledFarmException {
    if (farm.HardwareCapacity == farm.Hardware.size())
      throw new LimitOfHardwareException(farm);
    if (eq.Farm != null)
      throw new EquipmentBusyException(eq);
    if (farm.Enabled)
      throw new NotDisabledFarmException();
    DialogHelper.showDialogAsync(mContext, R.string.connecting_equipment, 7500l, new Runnable() {
      @Override
      public void run() {
        mRealm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(@NonNull Realm realm) {
            farm.Hardware.add(eq);
            eq.Farm = farm;
          }
        });
        onResult.run();
      }
    });
  }

  /**
   * Returns at once if the farm is already on. Otherwise the farm needs at least one hardware and
   * one software item, and Enabled is set only when the DURATION_ENABLE dialog completes; no
   * completion callback is taken.
   */
  public void enableFarmAsync(final FarmModel farm) throws NotSetHardwareException, NotSetSoftwareException {
    if (farm.Enabled)
      return;
    if (farm.Hardware.size() == 0)
      throw new NotSetHardwareException();
    if (farm.Software.size() == 0)
      throw new NotSetSoftwareException();
    DialogHelper.showDialogAsync(mContext, R.string.enabling, DURATION_ENABLE, new Runnable() {
      @Override
      public void run() {
        mRealm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(@NonNull Realm realm) {
            farm.Enabled = true;
          }
        });
      }
    });
  }

  /**
   * Does nothing if the farm is already off. Enabled clears only when the DURATION_DISABLE dialog
   * completes, and until then repair, connect and sell keep throwing NotDisabledFarmException.
   */
  public void disableAsync(final FarmModel farm) {
    if (!farm.Enabled)
      return;
    DialogHelper.showDialogAsync(mContext, R.string.disabling, DURATION_DISABLE, new Runnable() {
      @Override
      public void run() {
        mRealm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(@NonNull Realm realm) {
            farm.Enabled = false;
          }
        });
      }
    });
  }

  /**
   * The first matching case wins: missing hardware, then wear above the threshold (even on a
   * running farm), then disabled, and otherwise fine.
   */
  public String getStatus(FarmModel farm) {
    if (farm.Hardware.size() == 0)
      return "You must install hardware into the farm";
    else if (farm.Wear > MIN_WEAR_REPAIR)
      return "You can repair farm";
    else if (!farm.Enabled)
      return "Farm is disabled";
    else
      return "Farm works fine";
  }
}
