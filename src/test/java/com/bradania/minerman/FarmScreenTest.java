/*
 * Robolectric tests that play the farm screen as a user. One buys parts in the shop, connects them
 * from the farm screen, enables the farm and checks the mining results. The other checks each
 * refusal message and a sale. Helpers click buttons, pick the first row of a choice dialog,
 * confirm yes dialogs and read snackbar text, waiting where the screen works on a timer.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.bradania.minerman.game.FarmProvider;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.ui.activities.farm.FarmActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.activities.stock.farms.StockFarmsActivity;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: the farm screen equips, runs, repairs and sells a farm, with the provider's refusals. */
@RunWith(RobolectricTestRunner.class)
public class FarmScreenTest {

    private final MoneyService mMoney = new MoneyService(RuntimeEnvironment.getApplication());

    private static void buy(ShopActivity shop, int tab) {
        Player.click(shop, tab);
        // The pause lets the new tab's list fill before its first row is bought.
        Player.waitMs(100);
        Player.click(Player.row(shop, R.id.rv_items, 0).findViewById(R.id.btn_buy));
    }

    private static void choose(Activity screen, int button) {
        // The button opens the choice dialog, and its first row is then picked as if tapped.
        Player.click(screen, button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }

    private static String snackbar(Activity screen) {
        Player.waitMs(100);
        TextView text = screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        String shown = text.getText().toString();
        // Waiting until the snackbar has gone keeps the next read from seeing an old message.
        Player.waitMs(3000);
        return shown;
    }

    private static void yes() {
        Player.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
    }

    @Test
    public void equipAndRunAFarm() {
        ShopActivity shop = Player.open(ShopActivity.class);
        buy(shop, R.id.btn_farms);
        buy(shop, R.id.btn_hardware);
        buy(shop, R.id.btn_hardware);
        buy(shop, R.id.btn_software);

        StockFarmsActivity list = Player.open(StockFarmsActivity.class);
        Player.click(Player.row(list, R.id.rv_items, 0));
        FarmActivity screen = Player.open(FarmActivity.class, Player.nextScreen(list));
        choose(screen, R.id.btn_connect_hardware);
        // Connecting is a timed step; the 7.5 s wait lets the hardware connection finish, while
        // the software connection is skipped at once with a flash.
        Player.waitMs(7500);
        choose(screen, R.id.btn_connect_software);
        Player.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_flash));
        // One of the two bought cards is connected against a capacity of two, and the software
        // fills the single slot.
        assertEquals("1/2", Player.text(screen, R.id.tv_hardware_count));
        assertEquals("1/1", Player.text(screen, R.id.tv_software_count));

        Player.click(screen, R.id.btn_enable);
        // After the 10 s switch-on, 15 s of game ticks must bring BTC in, take USD for power and
        // add wear.
        Player.waitMs(10000);
        float usd = mMoney.getBalanceUsd();
        Player.waitMs(15000);
        FarmModel farm = new FarmsRepository().getMiningFarms().get(0);
        assertTrue(farm.Enabled);
        assertTrue(mMoney.getBalanceBtc() > 0);
        assertTrue(mMoney.getBalanceUsd() < usd);
        assertTrue(farm.Wear > 0);
        assertEquals("Farm works fine", Player.text(screen, R.id.tv_status));
    }

    @Test
    public void refusalsAndSale() throws Exception {
        FarmProvider provider = new FarmProvider(RuntimeEnvironment.getApplication());
        // The farm is bought through the provider without any parts, so the connect list is empty
        // and enabling lacks hardware.
        provider.buyFarm(new FarmsRepository().getShopMiningFarms().get(0).copy());
        final FarmModel farm = new FarmsRepository().getMiningFarms().get(0);
        FarmActivity screen = Player.open(FarmActivity.class, FarmActivity.EXTRA_FARM_ID, farm.Id);

        Player.click(screen, R.id.btn_connect_hardware);
        assertEquals("Nothing free to connect", snackbar(screen));
        Player.click(screen, R.id.btn_enable);
        assertEquals("You must install hardware", snackbar(screen));

        // Setting Enabled and wear 20 in a transaction makes repair needed yet refused, since the
        // farm still runs.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            farm.Enabled = true;
            farm.Wear = 20;
        });
        Player.click(screen, R.id.btn_repair);
        assertEquals("You must disable farm first", snackbar(screen));
        Player.click(screen, R.id.btn_sell);
        yes();
        // A refused sale shows the same message and leaves the screen open.
        assertEquals("You must disable farm first", snackbar(screen));

        Realm.getDefaultInstance().executeTransaction(realm -> farm.Enabled = false);
        float usd = mMoney.getBalanceUsd();
        float price = provider.getSellPrice(farm);
        Player.click(screen, R.id.btn_sell);
        yes();
        // Once the farm is disabled, the sale adds exactly the quoted price, removes the farm and
        // closes the screen.
        assertEquals(usd + price, mMoney.getBalanceUsd(), 0.01);
        assertTrue(new FarmsRepository().getMiningFarms().isEmpty());
        assertTrue(screen.isFinishing());
    }
}
