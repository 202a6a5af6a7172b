/*
 * Robolectric test that spends 500 USD, adds 1 BTC, a farm, a card and an email, opens the
 * settings screen, checks the electricity cost text, and presses wipe. It then expects the
 * new-game state: 1000 USD, 0 BTC, 10 flash, and no owned farms or hardware.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.services.MessageProvider;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.ui.activities.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: settings show the cost constants; wipe restores a new game. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void wipeStartsANewGame() throws Exception {
        MoneyService money = new MoneyService(RuntimeEnvironment.getApplication());
        money.takeUsd(500);
        money.addBtc(1);
        new FarmsRepository().add(new FarmsRepository().getShopMiningFarms().get(0).copy());
        new HardwareRepository().add(new HardwareRepository().getShopItems().get(0).copy());
        new MessageProvider().sendEmail("Hello");

        SettingsActivity settings = Player.open(SettingsActivity.class);
        // The cost text is read before wipe is pressed, so it shows the value the screen loaded
        // when it opened.
        assertEquals("0.15$ per KW-hour", Player.text(settings, R.id.tv_electricity_cost));
        Player.click(settings, R.id.btn_wipe);

        // The same MoneyService instance that saw the changed balances must report the reset
        // values after the wipe.
        assertEquals(1000, money.getBalanceUsd(), 0);
        assertEquals(0, money.getBalanceBtc(), 0);
        assertEquals(10, money.getBalanceFlash());
        assertTrue(new FarmsRepository().getMiningFarms().isEmpty());
        assertTrue(new HardwareRepository().getItems().isEmpty());
    }
}
