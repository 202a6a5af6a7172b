/*
 * Home screen that works as a menu: each of its six buttons opens another screen through
 * UiHelper.changeActivity, with this activity as the context. The matching binding class attaches
 * the click handlers, and the screen keeps no state of its own.
 */
package com.bradania.minerman.ui.activities.main;

import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.activities.exchange.ExchangeActivity;
import com.bradania.minerman.ui.activities.settings.SettingsActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.activities.stock.farms.StockFarmsActivity;
import com.bradania.minerman.ui.activities.stock.hardware.StockHardwareActivity;
import com.bradania.minerman.ui.activities.stock.software.StockSoftwareActivity;
import com.bradania.minerman.ui.core.BaseActivity;

public class MainActivity extends BaseActivity {

    /**
     * Left empty because the screen shows only the layout's buttons and loads no data.
     */
    @Override
    protected void initUI() {

    }

    @Override
    protected void initServices() {

    }

    //region BUTTONS
    @OnClick(R.id.btn_farms)
    void onBtnFarmsClicked() {
        // Package-private so the binding class in the same package can call it, as it does for the
        // other five handlers.
        UiHelper.changeActivity(this, StockFarmsActivity.class);
    }

    @OnClick(R.id.btn_hardware)
    void onBtnHardwareClicked() {
        UiHelper.changeActivity(this, StockHardwareActivity.class);
    }

    @OnClick(R.id.btn_software)
    void onBtnSoftwareClicked() {
        UiHelper.changeActivity(this, StockSoftwareActivity.class);
    }

    @OnClick(R.id.btn_shop)
    void onBtnShopClicked() {
        UiHelper.changeActivity(this, ShopActivity.class);
    }

    @OnClick(R.id.btn_exchange)
    void onBtnExchangeClicked() {
        UiHelper.changeActivity(this, ExchangeActivity.class);
    }

    @OnClick(R.id.btn_settings)
    void onBtnSettingsClicked() {
        UiHelper.changeActivity(this, SettingsActivity.class);
    }
    //endregion


    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }
}
