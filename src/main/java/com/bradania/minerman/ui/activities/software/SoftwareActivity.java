/*
 * Shows one software item's stats and lets the player repair, sell or disconnect it, or open the
 * farm it sits in. The item is looked up by the string id passed under EXTRA_ID and kept in
 * mSoftware, which refresh and every button handler read. SoftwareProvider performs the game
 * actions, and SnackbarHelper reports farm-state errors. Repair and sell first quote a price and
 * act only when the confirm dialog runs its Runnable. Disconnect acts at once, with no dialog.
 */
package com.bradania.minerman.ui.activities.software;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotDisabledFarmException;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.game.SoftwareProvider;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.SnackbarHelper;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.activities.farm.FarmActivity;
import com.bradania.minerman.ui.core.BaseActivity;

public class SoftwareActivity extends BaseActivity {
    /**
     * Intent key under which callers must put the software id that readIntent looks up.
     */
    public static final String EXTRA_ID = "EXTRA_ID";
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_farm)
    TextView mTvFarm;
    @BindView(R.id.tv_wear)
    TextView mTvWear;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_power)
    TextView mTvPower;
    @BindView(R.id.tv_temperature)
    TextView mTvTemperature;
    private SoftwareProvider mSoftwareProvider;
    private SoftwareModel mSoftware;
    private SnackbarHelper mSnackbarHelper;

    @Override
    protected void initUI() {
        readIntent();
    }

    private void readIntent() {
        // The item is fetched once here; refresh reads fields from this same object and does not
        // query the repository again.
        String id = getIntent().getStringExtra(EXTRA_ID);
        mSoftware = new SoftwareRepository().getItem(id);
    }

    @Override
    protected void initServices() {
        mSoftwareProvider = new SoftwareProvider(this);
        // SnackbarHelper receives the number view, so that view must already be bound when this
        // runs.
        mSnackbarHelper = new SnackbarHelper(mTvNumber);
    }

    @Override
    protected void refresh() {
        super.refresh();
        mTvNumber.setText(StringHelper.getNumberStr(mSoftware.Number));
        // A software item with no farm shows the literal "Empty"; otherwise the farm's toString is
        // shown.
        mTvFarm.setText(mSoftware.Farm == null ? "Empty" : mSoftware.Farm.toString());
        mTvWear.setText(StringHelper.getPercStr(mSoftware.Wear));
        // Speed, power and temperature are shown as increase percentages built from the item's
        // multiplier and divider fields.
        mTvSpeed.setText(StringHelper.getIncPercStr(mSoftware.MultSpeed));
        mTvPower.setText(StringHelper.getIncPercStr(mSoftware.DivPower));
        mTvTemperature.setText(StringHelper.getIncPercStr(mSoftware.DivTemperature));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_software;
    }

    @OnClick(R.id.btn_repair)
    void onBtnRepairClicked() {
        // The price is computed once, before the dialog, and captured, so the amount quoted is the
        // amount passed to repairAsync even if the item changes while the dialog is open.
        final float repairPrice = mSoftwareProvider.getRepairPrice(mSoftware);
        DialogHelper.showDialog(this, StringHelper.getPriceRequestStr(repairPrice),
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Runs only after the player confirms; the third argument is passed as
                            // null.
                            mSoftwareProvider.repairAsync(mSoftware, repairPrice, null);
                        } catch (NotDisabledFarmException e) {
                            mSnackbarHelper.show(e.getMessage());
                            e.printStackTrace();
                        } catch (NotEnoughMoneyException e) {
                            DialogHelper.showDialogAddMoney(SoftwareActivity.this,
                                    StringHelper.getFixNotEnoughMoneyStr(e));
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.btn_sell)
    void onBtnSellClicked() {
        // Same quote-then-confirm pattern as repair, with the sell price captured before the
        // dialog.
        final float price = mSoftwareProvider.getSellPrice(mSoftware);
        DialogHelper.showDialog(this, StringHelper.getPriceRequestStr(price),
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mSoftwareProvider.sell(mSoftware, price);
                            // The screen closes only when sell returns without throwing; on
                            // NotDisabledFarmException it stays open and shows the message.
                            finish();
                        } catch (NotDisabledFarmException e) {
                            mSnackbarHelper.show(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.btn_disconnect)
    void onBtnDisconnectClicked() {
        try {
            // No confirmation step: the disconnect starts as soon as the button is pressed.
            mSoftwareProvider.disconnectAsync(mSoftware);
        } catch (NotDisabledFarmException e) {
            mSnackbarHelper.show(e.getMessage());
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_farm)
    void onBtnFarmClicked() {
        // With no farm attached, the button does nothing, which avoids reading Id from a null
        // farm.
        if (mSoftware.Farm == null) return;
        UiHelper.changeActivity(this, FarmActivity.class,
                FarmActivity.EXTRA_FARM_ID, mSoftware.Farm.Id);
    }

}
