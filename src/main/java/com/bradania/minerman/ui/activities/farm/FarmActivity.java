/*
 * Shows one stored farm and lets the player act on it. The farm is loaded once from
 * FarmsRepository by the id in the starting intent, and refresh reads every figure on screen from
 * it again. Each button hands the farm to FarmProvider. Connect and repair pass refresh as the
 * callback for when their timed step ends. Each refusal the provider signals as an exception
 * becomes a snackbar message, or the add-money dialog when money is short. The connect actions
 * first let the player pick a free part through chooseItem.
 */
package com.bradania.minerman.ui.activities.farm;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.EquipmentBusyException;
import com.bradania.minerman.exceptions.LimitOfHardwareException;
import com.bradania.minerman.exceptions.LimitOfSoftwareException;
import com.bradania.minerman.exceptions.NotDisabledFarmException;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.exceptions.NotRequiredRepairException;
import com.bradania.minerman.exceptions.NotSetHardwareException;
import com.bradania.minerman.exceptions.NotSetSoftwareException;
import com.bradania.minerman.exceptions.SoftwareBusyException;
import com.bradania.minerman.game.FarmProvider;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.helpers.FarmHelper;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.SnackbarHelper;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.core.BaseActivity;
import com.bradania.minerman.ui.core.ItemClickListener;

import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * Screen for one farm, looked up by the id passed under EXTRA_FARM_ID: its state and figures, and
 * connect, enable, disable, repair and sell actions.
 */
public class FarmActivity extends BaseActivity {
    /**
     * Intent key for the farm id; the id is read with getStringExtra, so it must be put into the
     * intent as a String.
     */
    public static final String EXTRA_FARM_ID = "EXTRA_FARM_ID";

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_wear)
    TextView mTvWear;
    @BindView(R.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_power)
    TextView mTvPower;
    @BindView(R.id.tv_hardware_count)
    TextView mTvHardwareCount;
    @BindView(R.id.tv_software_count)
    TextView mTvSoftwareCount;

    private FarmModel mFarm;
    private FarmProvider mFarmProvider;
    private HardwareRepository mHardwareRepository;
    private SoftwareRepository mSoftwareRepository;
    private SnackbarHelper mSnackbarHelper;

    @Override
    protected void initUI() {
        // Loaded once here; refresh and every action then read and pass this same object rather
        // than looking the farm up again.
        mFarm = new FarmsRepository().getItem(getIntent().getStringExtra(EXTRA_FARM_ID));
    }

    @Override
    protected void initServices() {
        mFarmProvider = new FarmProvider(this);
        mHardwareRepository = new HardwareRepository();
        mSoftwareRepository = new SoftwareRepository();
        // The snackbar is anchored to the name view, so the views must already be bound when this
        // runs.
        mSnackbarHelper = new SnackbarHelper(mTvName);
    }

    @Override
    protected void refresh() {
        super.refresh();
        // A sold farm keeps its last figures until the screen closes.
        if (!mFarm.isValid())
            return;

        mTvName.setText(mFarm.toString());
        mTvStatus.setText(mFarmProvider.getStatus(mFarm));
        mTvWear.setText(StringHelper.getPercStr(mFarm.Wear));
        // Temperature and power show the current value against the farm's limit; FarmHelper
        // computes the current values on each refresh rather than reading stored fields.
        mTvTemperature.setText(StringHelper.getTempStr(FarmHelper.getActualTemperature(mFarm), mFarm.MaxTemperature));
        mTvSpeed.setText(StringHelper.getSpeedStr(FarmHelper.getActualSpeed(mFarm)));
        mTvPower.setText(StringHelper.getPowerStr(FarmHelper.getActualPower(mFarm), mFarm.PowerCapacity));
        // Counts show connected parts against capacity; one card on a farm that holds two reads
        // 1/2.
        mTvHardwareCount.setText(String.format(Locale.getDefault(), "%d/%d", mFarm.Hardware.size(), mFarm.HardwareCapacity));
        mTvSoftwareCount.setText(String.format(Locale.getDefault(), "%d/%d", mFarm.Software.size(), mFarm.SoftwareCapacity));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_farm;
    }

    /**
     * Lets the player pick one of the items, each shown by its name.
     */
    private <T> void chooseItem(final List<T> items, Function<T, String> name, final ItemClickListener<T> listener) {
        // With nothing to choose, the snackbar explains and no dialog opens, so the listener is
        // never called.
        if (items.isEmpty()) {
            mSnackbarHelper.show(getString(R.string.no_available_items));
            return;
        }
        // Names are built in list order, so the row index the dialog returns maps straight back to
        // items; with items A and B, tapping the second row passes B to the listener.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = name.apply(items.get(i));
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> listener.onItemClicked(items.get(which)))
                .show();
    }

    @OnClick(R.id.btn_connect_hardware)
    void onBtnConnectHardwareClicked() {
        // Each free card is labelled with its formatted number, a space and its name.
        chooseItem(mHardwareRepository.getAvailableItems(), item -> StringHelper.getNumberStr(item.Number) + " " + item.Name, item -> {
            try {
                // Refusals come back at once from this call; on success the screen is refreshed
                // when the provider calls back after the connection finishes.
                mFarmProvider.connectAsync(mFarm, item, this::refresh);
            } catch (LimitOfHardwareException e) {
                mSnackbarHelper.show(getString(R.string.limit_of_hardware));
            } catch (EquipmentBusyException e) {
                mSnackbarHelper.show(getString(R.string.equipment_busy));
            } catch (NotDisabledFarmException e) {
                mSnackbarHelper.show(e.getMessage());
            }
        });
    }

    @OnClick(R.id.btn_connect_software)
    void onBtnConnectSoftwareClicked() {
        chooseItem(mSoftwareRepository.getAvailableItems(), item -> StringHelper.getNumberStr(item.Number) + " " + item.Name, item -> {
            try {
                mFarmProvider.connectAsync(mFarm, item, this::refresh);
            } catch (LimitOfSoftwareException e) {
                mSnackbarHelper.show(getString(R.string.limit_of_software));
            } catch (SoftwareBusyException e) {
                mSnackbarHelper.show(getString(R.string.software_busy));
            } catch (NotDisabledFarmException e) {
                mSnackbarHelper.show(e.getMessage());
            }
        });
    }

    @OnClick(R.id.btn_enable)
    void onBtnEnableClicked() {
        try {
            // No callback is passed here; a farm without hardware or software is refused with the
            // provider's message.
            mFarmProvider.enableFarmAsync(mFarm);
        } catch (NotSetHardwareException | NotSetSoftwareException e) {
            mSnackbarHelper.show(e.getMessage());
        }
    }

    @OnClick(R.id.btn_disable)
    void onBtnDisableClicked() {
        mFarmProvider.disableAsync(mFarm);
    }

    @OnClick(R.id.btn_repair)
    void onBtnRepairClicked() {
        try {
            // Repair is refused while the farm runs or when it needs none; refresh is passed to
            // run when the repair completes.
            mFarmProvider.repairFarmAsync(mFarm, this::refresh);
        } catch (NotDisabledFarmException | NotRequiredRepairException e) {
            mSnackbarHelper.show(e.getMessage());
        } catch (NotEnoughMoneyException e) {
            // Lack of money opens the add-money dialog, with text built from the exception,
            // instead of a snackbar.
            DialogHelper.showDialogAddMoney(this, StringHelper.getFixNotEnoughMoneyStr(e));
        }
    }

    @OnClick(R.id.btn_sell)
    void onBtnSellClicked() {
        // The sell price is computed before asking and shown in the confirmation; the sale happens
        // only if the player confirms.
        DialogHelper.showDialog(this, StringHelper.getPriceRequestStr(mFarmProvider.getSellPrice(mFarm)), () -> {
            try {
                mFarmProvider.sellFarm(mFarm);
                // The screen closes only after a successful sale; a refused sale of a running farm
                // leaves it open with the message.
                finish();
            } catch (NotDisabledFarmException e) {
                mSnackbarHelper.show(e.getMessage());
            }
        });
    }
}
