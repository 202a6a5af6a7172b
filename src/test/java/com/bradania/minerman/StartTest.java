/*
 * Robolectric test that opens the hub screen and clicks each of its six buttons in turn. After
 * each click it checks that the next intent targets the expected screen, opens that screen with
 * the intent and checks that it is not finishing. Buttons and screens are matched by position in
 * two parallel arrays.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.bradania.minerman.ui.activities.exchange.ExchangeActivity;
import com.bradania.minerman.ui.activities.main.MainActivity;
import com.bradania.minerman.ui.activities.settings.SettingsActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.activities.stock.farms.StockFarmsActivity;
import com.bradania.minerman.ui.activities.stock.hardware.StockHardwareActivity;
import com.bradania.minerman.ui.activities.stock.software.StockSoftwareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the hub opens, and each of its six buttons opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void closeScreens() {
        Player.closeAll();
    }

    @Test
    public void hubButtonsOpenTheirScreens() throws Exception {
        MainActivity hub = Player.open(MainActivity.class);
        int[] buttons = {R.id.btn_farms, R.id.btn_hardware, R.id.btn_software, R.id.btn_shop, R.id.btn_exchange, R.id.btn_settings};
        Class<?>[] screens = {StockFarmsActivity.class, StockHardwareActivity.class, StockSoftwareActivity.class,
                ShopActivity.class, ExchangeActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Player.click(hub, buttons[i]);
            Intent intent = Player.nextScreen(hub);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Player.open((Class<Activity>) screens[i], intent);
            assertFalse(screen.isFinishing());
        }
    }
}
