/*
 * Robolectric tests of the running game. A farm built through FarmProvider must earn BTC, pay USD
 * and wear. A farm pushed past one limit must be switched off with an unread message. A stopped
 * GameProvider must print no more ticks, and power and cooling software must scale the measured
 * values. Helpers store a running farm directly in Realm and check one switch-off case at a time.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradania.minerman.game.FarmProvider;
import com.bradania.minerman.game.GameProvider;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.MessageModel;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.models.helpers.FarmHelper;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.repositories.MessagesRepository;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.ui.activities.main.MainActivity;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the game loop wears parts, earns BTC, pays power and switches farms off; GameProvider.stop and software effects. */
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest {

    private final MoneyService money = new MoneyService(RuntimeEnvironment.getApplication());

    @Test
    public void runningFarmEarnsBtcPaysPowerAndWears() throws Throwable {
        MainActivity hub = Player.open(MainActivity.class);
        FarmProvider farms = new FarmProvider(hub);
        FarmModel farm = new FarmsRepository().getShopMiningFarms().get(0).copy();
        HardwareModel card = new HardwareRepository().getShopItems().get(0).copy();
        SoftwareModel software = new SoftwareRepository().getShopItems().get(0).copy();
        farms.buyFarm(farm);
        new HardwareRepository().add(card);
        new SoftwareRepository().add(software);
        // Each connection is started and given 7.5 s to finish before the next step.
        farms.connectAsync(farm, card, () -> { });
        Player.waitMs(7500);
        farms.connectAsync(farm, software, null);
        Player.waitMs(7500);
        // Switching on takes 10 s; afterwards, 15 s of ticks must move both balances and wear the
        // farm, card and software.
        farms.enableFarmAsync(farm);
        Player.waitMs(10000);
        assertTrue(farm.Enabled);
        float usd = money.getBalanceUsd();
        float btc = money.getBalanceBtc();

        Player.waitMs(15000);

        assertTrue(money.getBalanceBtc() > btc);
        assertTrue(money.getBalanceUsd() < usd);
        assertTrue(farm.Wear > 0 && card.Wear > 0 && software.Wear > 0);
    }

    @Test
    public void farmIsSwitchedOffWithAMessage() throws Exception {
        Player.open(MainActivity.class);
        // Each case starts just short of a limit, such as card wear 99.99, so one tick's wear
        // crosses 100; the expected message names the card's number.
        assertSwitchedOff(f -> f.Hardware.get(0).Wear = 99.99f, "Hardware #%d wear is 100%%. Please repair it", f -> f.Hardware.get(0).Number);
        assertSwitchedOff(f -> f.Wear = 99.99f, "Wear limit reached. Farm #%d disabled", f -> f.Number);
        assertSwitchedOff(f -> f.MaxTemperature = 1, "Temperature limit reached. Farm #%d disabled", f -> f.Number);
        assertSwitchedOff(f -> f.PowerCapacity = 1, "Power limit reached. Farm #%d disabled", f -> f.Number);
        assertSwitchedOff(f -> f.Software.get(0).Wear = 99.95f, "Software #%d license expired. Please update licence", f -> f.Software.get(0).Number);

        // With USD emptied, the farm cannot pay for power; it must still be switched off, and the
        // BTC mined in that tick stays credited.
        money.takeUsd(money.getBalanceUsd());
        float btc = money.getBalanceBtc();
        assertSwitchedOff(f -> { }, "Couldn't pay for electricity", f -> f.Number);
        assertTrue("BTC of the unpaid tick is kept", money.getBalanceBtc() > btc);
    }

    @Test
    public void stoppedLoopMakesNoMoreTicks() {
        GameProvider game = new GameProvider(RuntimeEnvironment.getApplication());
        // A second loop is started and stopped at once; System.out is then captured for 6 s and
        // restored in finally even if the wait fails.
        game.start();
        game.stop();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Player.waitMs(6000);
        } finally {
            System.setOut(out);
        }
        // split with limit -1 keeps trailing empty parts, so n occurrences give n + 1 parts; one
        // 'game: update' in the capture yields 2 parts.
        assertEquals("only the app's own loop ticks", 1, printed.toString().split("game: update", -1).length - 1);
    }

    @Test
    public void regulatorSoftwareCutsPowerAndTemperature() {
        // Software at shop index 4 is expected to cut power to 90% and index 3 to cut temperature
        // to 75%, compared with a farm running the first software.
        FarmModel plain = runningFarm(0);
        FarmModel power = runningFarm(4);
        FarmModel termo = runningFarm(3);
        float nominalPower = plain.Hardware.get(0).NominalPower;
        float nominalTemp = plain.Hardware.get(0).NominalTemperature;
        // Actual values vary within a band, so 200 samples are checked against the band's bounds.
        for (int i = 0; i < 200; i++) {
            // HardwareHelper at wear 0: power = nominal + 0.1..5, temperature = nominal - 2..0.1
            assertBetween(FarmHelper.getActualPower(plain), nominalPower + 0.1f, nominalPower + 5f);
            assertBetween(FarmHelper.getActualPower(power), 0.9f * (nominalPower + 0.1f), 0.9f * (nominalPower + 5f));
            assertBetween(FarmHelper.getActualTemperature(plain), nominalTemp - 2f, nominalTemp - 0.1f);
            assertBetween(FarmHelper.getActualTemperature(termo), 0.75f * (nominalTemp - 2f), 0.75f * (nominalTemp - 0.1f));
        }
    }

    /** A new running farm (one card, one software) is arranged, one tick passes, and it must be off with the message. */
    private void assertSwitchedOff(Consumer<FarmModel> arrange, String message, ToIntFunction<FarmModel> number) {
        FarmModel farm = runningFarm(0);
        // The change is made inside a Realm transaction because the farm is a stored object.
        Realm.getDefaultInstance().executeTransaction(r -> arrange.accept(farm));
        // The expected text is formatted before the tick, using the number read from the farm, and
        // a message only needs to start with it.
        String expected = String.format(message, number.applyAsInt(farm));
        // 5 s lets one game tick pass.
        Player.waitMs(5000);
        assertFalse(expected, farm.Enabled);
        boolean found = false;
        for (MessageModel m : new MessagesRepository().getUnreadItems())
            found |= m.Message.startsWith(expected);
        assertTrue(expected, found);
    }

    /** Stores the first shop farm, running, with the first shop card and the shop software at softwareIndex. */
    private FarmModel runningFarm(int softwareIndex) {
        FarmModel farm = new FarmsRepository().getShopMiningFarms().get(0).copy();
        HardwareModel card = new HardwareRepository().getShopItems().get(0).copy();
        SoftwareModel software = new SoftwareRepository().getShopItems().get(softwareIndex).copy();
        new FarmsRepository().add(farm);
        new HardwareRepository().add(card);
        new SoftwareRepository().add(software);
        // Both sides of each link and Enabled are set directly in one transaction, so the farm
        // runs without a timed connect or enable step.
        Realm.getDefaultInstance().executeTransaction(r -> {
            farm.Hardware.add(card);
            card.Farm = farm;
            farm.Software.add(software);
            software.Farm = farm;
            farm.Enabled = true;
        });
        return farm;
    }

    private static void assertBetween(float value, float min, float max) {
        // A 0.01 tolerance on both ends absorbs float rounding in the scaled bounds.
        assertTrue(value + " not in " + min + ".." + max, value >= min - 0.01f && value <= max + 0.01f);
    }
}
