/*
 * Shows one piece of hardware, picked by the id passed in the launching intent, and lets the user
 * repair, sell or disconnect it, switch between a chart and an info fragment, or jump to its farm.
 * Setup needs initServices to run before initUI, because readIntent loads the model through
 * mHardwareRepository. The repair and sell buttons first ask for confirmation with the price, then
 * call HardwareProvider. A NotDisabledFarmException from the provider is reported in a snackbar
 * anchored to the number view. The loaded model is held for the activity's lifetime and read again
 * on each refresh.
 */
package com.bradania.minerman.ui.activities.hardware;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotDisabledFarmException;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.game.HardwareProvider;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.SnackbarHelper;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.activities.farm.FarmActivity;
import com.bradania.minerman.ui.activities.stock.farms.StockFarmsActivity;
import com.bradania.minerman.ui.core.BaseActivity;

public class HardwareActivity extends BaseActivity
{
    /**
     * Intent extra key whose string value is the id looked up in HardwareRepository; callers must
     * put it or the lookup gets a null id.
     */
    public static final String EXTRA_HARDWARE_ID = "EXTRA_HARDWARE_ID";

    @BindView(R.id.tv_number)
    TextView mTvNumber;

    /**
     * Loaded once in readIntent and reused by every handler.
     */
    private HardwareModel mHardware;

    private HardwareRepository mHardwareRepository;
    private HardwareProvider mHardwareProvider;
    private SnackbarHelper mSnackbarHelper;

    // <!-- INITIALIZING -->

    @Override
    protected void initUI()
    {
        readIntent();

        // After a configuration change the fragment manager restores the old fragment into this
        // container, so the chart is only shown on first creation.
        if (getSupportFragmentManager().findFragmentById(R.id.lt_frg_content) == null)
            onBtnChartClicked();
    }

    @Override
    protected void initServices()
    {
        mHardwareRepository = new HardwareRepository();
        mHardwareProvider = new HardwareProvider(this);
        mSnackbarHelper = new SnackbarHelper(mTvNumber);
    }

    // <!-- OBTAINING DATA -->

    @Override
    protected void refresh()
    {
        super.refresh();

        // If the model is no longer valid the label keeps its previous text instead of reading
        // fields from it.
        if (!mHardware.isValid())
            return;

        // A hardware Number of 7 is shown as "#7".
        mTvNumber.setText(String.format("#%s", mHardware.Number));
    }

    // <!-- METHODS -->

    private void readIntent()
    {
        String hardwareId = getIntent().getStringExtra(EXTRA_HARDWARE_ID);
        mHardware = mHardwareRepository.getItem(hardwareId);
    }


    // Actions
    // ----------------------------------------------------------------------

    @OnClick(R.id.btn_repair)
    void onBtnRepairClicked()
    {
        // The price is computed once, before the dialog, and the same value is passed to
        // repairAsync, so the amount charged matches the amount the user confirmed.
        final float price = mHardwareProvider.getRepairPrice(mHardware);
        DialogHelper.showDialog(this, StringHelper.getPriceRequestStr(price), () ->
        {
            try
            {
                mHardwareProvider.repairAsync(mHardware, price, null);
            } catch (NotDisabledFarmException e)
            {
                mSnackbarHelper.show(e.getMessage());
                e.printStackTrace();
            } catch (NotEnoughMoneyException e)
            {
                // Instead of a snackbar, not having enough money opens a dialog that offers to add
                // funds, worded from the exception.
                DialogHelper.showDialogAddMoney(this, StringHelper.getFixNotEnoughMoneyStr(e));
                e.printStackTrace();
            }
        });
    }

    @OnClick(R.id.btn_sell)
    void onBtnSellClicked()
    {
        final float price = mHardwareProvider.getSellPrice(mHardware);
        DialogHelper.showDialog(this, StringHelper.getPriceRequestStr(price), () ->
        {
            try
            {
                mHardwareProvider.sellAsync(mHardware, price);
                // The activity closes only when sellAsync returns normally; if the farm check
                // throws, the user stays on this screen.
                finish();
            } catch (NotDisabledFarmException e)
            {
                mSnackbarHelper.show(e.getMessage());
                e.printStackTrace();
            }
        });
    }

    @OnClick(R.id.btn_disconnect)
    void onBtnDisconnectClicked()
    {
        try
        {
            // Unlike repair and sell there is no confirmation; on success refresh redraws the
            // number view.
            mHardwareProvider.disconnectAsync(mHardware);
            refresh();
        } catch (NotDisabledFarmException e)
        {
            mSnackbarHelper.show(e.getMessage());
            e.printStackTrace();
        }
    }


    // Fragments
    // ----------------------------------------------------------------------

    @OnClick(R.id.btn_chart)
    void onBtnChartClicked()
    {
        showFrg(HardwareChartsFrg.newInstance(mHardware.Id));
    }

    @OnClick(R.id.btn_info)
    void onBtnInfoClicked()
    {
        showFrg(HardwareInfoFrg.newInstance(mHardware.Id));
    }


    // Switch Activities
    // ----------------------------------------------------------------------

    @OnClick(R.id.btn_farm)
    void onBtnFarmClicked()
    {
        // Hardware not yet in a farm leads to the list of farms in stock; otherwise the farm
        // screen opens with that farm's id.
        if (mHardware.Farm == null)
            UiHelper.changeActivity(this, StockFarmsActivity.class);
        else
            UiHelper.changeActivity(this, FarmActivity.class, FarmActivity.EXTRA_FARM_ID, mHardware.Farm.Id);
    }


    // <!-- OVERRIDDEN -->

    @Override
    protected int getLayout()
    {
        return R.layout.activity_hardware;
    }

    private void showFrg(Fragment frg)
    {
        // The fragment replaces whatever is in the container and is not added to the back stack,
        // so Back leaves the activity rather than the fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right)
                .replace(R.id.lt_frg_content, frg)
                .commit();
    }
}
