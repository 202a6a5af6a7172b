/*
 * Robolectric tests that owned items and balances persist and that selling clears farm links. The
 * first test buys one shop row through the UI, adds hardware, software and an email straight to
 * their stores, reruns the app's onCreate, then checks the farm count, item counts, unread
 * messages and USD balance. The second links a card and software to a bought farm inside a Realm
 * transaction, sells the card and then the farm, and checks the farm's hardware list, the
 * available software and the farm list after each step.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bradania.minerman.game.FarmProvider;
import com.bradania.minerman.game.HardwareProvider;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.repositories.MessagesRepository;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.root.MinerManApp;
import com.bradania.minerman.services.MessageProvider;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.ui.activities.main.MainActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.activities.stock.farms.StockFarmsActivity;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: the saved game survives a restart; deleting an item takes it out of every farm. */
@RunWith(RobolectricTestRunner.class)
public class SavedGameTest {

    /**
     * The Robolectric application, which the first test casts to MinerManApp to run its startup a
     * second time.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void ownedItemsAndBalancesSurviveARestart() {
        ShopActivity shop = Player.open(ShopActivity.class);
        // Only this purchase goes through the shop screen; the hardware and software below are
        // added straight to their repositories, and the balance check expects a single deduction.
        Player.click(Player.row(shop, R.id.rv_items, 0).findViewById(R.id.btn_buy));
        new HardwareRepository().add(new HardwareRepository().getShopItems().get(0).copy());
        new SoftwareRepository().add(new SoftwareRepository().getShopItems().get(0).copy());
        new MessageProvider().sendEmail("Hello");

        ((MinerManApp) mContext).onCreate();

        StockFarmsActivity farms = Player.open(StockFarmsActivity.class);
        assertEquals("1", Player.text(farms, R.id.tv_farm_count));
        assertEquals(1, new HardwareRepository().getItems().size());
        assertEquals(1, new SoftwareRepository().getItems().size());
        assertEquals(1, new MessagesRepository().getUnreadItems().size());
        // Expects the starting 1000 USD less 125 for the one shop purchase; the 0.01 delta absorbs
        // float rounding.
        assertEquals(1000 - 125, new MoneyService(mContext).getBalanceUsd(), 0.01);
    }

    @Test
    public void soldItemsLeaveEveryFarm() throws Exception {
        Player.open(MainActivity.class);
        FarmProvider farms = new FarmProvider(mContext);
        // Index 2 takes the third farm of the shop list, so the shop must offer at least three
        // farms.
        farms.buyFarm(new FarmsRepository().getShopMiningFarms().get(2).copy());
        new HardwareRepository().add(new HardwareRepository().getShopItems().get(0).copy());
        new SoftwareRepository().add(new SoftwareRepository().getShopItems().get(0).copy());
        final FarmModel farm = new FarmsRepository().getMiningFarms().get(0);
        final HardwareModel card = new HardwareRepository().getItems().get(0);
        final SoftwareModel software = new SoftwareRepository().getItems().get(0);
        // Both sides of each link are set, the farm's list and the item's Farm field, inside one
        // write transaction, because Realm only allows managed objects to change inside one.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            farm.Hardware.add(card);
            card.Farm = farm;
            farm.Software.add(software);
            software.Farm = farm;
        });

        new HardwareProvider(mContext).sellAsync(card, 10);
        // Read right after the call on the same farm object, so the removal must be visible
        // without waiting.
        assertEquals(0, farm.Hardware.size());

        farms.sellFarm(farm);
        // Once the farm is sold, the one software item that was attached to it counts as available
        // again.
        assertEquals(1, new SoftwareRepository().getAvailableItems().size());
        assertTrue(new FarmsRepository().getMiningFarms().isEmpty());
    }
}
