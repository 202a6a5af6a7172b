/*
 * Drives the hardware and software item screens through Robolectric as a player would. It checks
 * what each button shows and what it changes in the money balance, the repositories and the farm
 * links. Helpers store owned farms, cards and programs, open their screens with the item id as an
 * extra, and answer the yes/no dialogs. Every expected amount is built on the 1000 $ starting
 * balance, and the refusal test must act before the game loop's first tick.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradania.minerman.game.HardwareProvider;
import com.bradania.minerman.game.SoftwareProvider;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.ui.activities.farm.FarmActivity;
import com.bradania.minerman.ui.activities.hardware.HardwareActivity;
import com.bradania.minerman.ui.activities.hardware.HardwareChartsFrg;
import com.bradania.minerman.ui.activities.hardware.HardwareInfoFrg;
import com.bradania.minerman.ui.activities.software.SoftwareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Jobs 13 and 14: the hardware and software screens and their actions. */
@RunWith(RobolectricTestRunner.class)
public class ItemScreensTest {

    /**
     * Built on the test application, this service reads the same balance the screens change, so
     * the assertions see each payment and sale.
     */
    private final MoneyService money = new MoneyService(RuntimeEnvironment.getApplication());

    /**
     * The farm is stored with Enabled already set. A disabled farm lets its parts be repaired,
     * sold and disconnected, while an enabled one makes both screens refuse with a snackbar.
     */
    private static FarmModel ownFarm(boolean enabled) {
        FarmModel farm = new FarmModel("Farm", 500, 1000, 90, 2, 2);
        farm.Enabled = enabled;
        new FarmsRepository().add(farm);
        return farm;
    }

    /** A 250 $ card with the given wear, attached to the farm unless it is null. */
    private static HardwareModel ownCard(FarmModel farm, float wear) {
        HardwareModel card = new HardwareModel("AMD HD 7870", 250, 18.5f, 60, 180);
        // Wear and the two-way farm link are set before the repository add, so the card is stored
        // with them.
        card.Wear = wear;
        if (farm != null) {
            card.Farm = farm;
            farm.Hardware.add(card);
        }
        // The repository numbers the card as highest owned plus one, which is why the second card
        // made in a test shows "#2".
        new HardwareRepository().add(card);
        return card;
    }

    /** A 100 $ program with 30 % wear, attached to the farm. */
    private static SoftwareModel ownSoftware(FarmModel farm) {
        SoftwareModel software = new SoftwareModel("Miner professional", 100, 0.5f, 0, 0.1f);
        software.Wear = 30;
        software.Farm = farm;
        farm.Software.add(software);
        new SoftwareRepository().add(software);
        return software;
    }

    private HardwareActivity openCard(HardwareModel card) {
        return Player.open(HardwareActivity.class, HardwareActivity.EXTRA_HARDWARE_ID, card.Id);
    }

    /**
     * Pausing every screen this test opened stops their chart threads, which would otherwise post
     * into later tests.
     */
    @After
    public void closeScreens() {
        Player.closeAll();
    }

    private static SoftwareActivity openSoftware(SoftwareModel software) {
        return Player.open(SoftwareActivity.class, SoftwareActivity.EXTRA_ID, software.Id);
    }

    /** Answers yes to the latest question dialog and returns the dialog shown next. */
    private static Dialog yes() {
        Player.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Player.nextScreen waits 200 ms before reading the started intent, so a launch posted by the
     * click is seen.
     */
    private static void assertOpensFarm(Activity screen, FarmModel farm) {
        Player.click(screen, R.id.btn_farm);
        Intent next = Player.nextScreen(screen);
        assertEquals(FarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(farm.Id, next.getStringExtra("EXTRA_FARM_ID"));
    }

    @Test
    public void hardwareScreen() {
        // This first card is never used; it takes number 1 so the card under test is numbered 2.
        ownCard(null, 0);
        HardwareModel card = ownCard(null, 30);
        HardwareActivity screen = openCard(card);
        assertEquals("#2", Player.text(screen, R.id.tv_number));
        Player.click(screen, R.id.btn_info);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.lt_frg_content) instanceof HardwareInfoFrg);
        // An unattached card reports "Not connected" on the info fragment.
        assertEquals("Not connected", Player.text(screen, R.id.tv_state));
        Player.click(screen, R.id.btn_chart);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.lt_frg_content) instanceof HardwareChartsFrg);

        // Prices are read before each click because repair and sale change the wear and ownership
        // they depend on.
        float repair = new HardwareProvider(screen).getRepairPrice(card);
        Player.click(screen, R.id.btn_repair);
        yes();
        assertEquals(1000 - repair, money.getBalanceUsd(), 0.01);
        // The test waits the card's 250 $ price times 100 ms, then expects wear lowered by ten,
        // from 30 to 20.
        Player.waitMs(250 * 100);
        assertEquals(20, card.Wear, 0.01);

        // The sale price is taken at the repaired 20 % wear; selling deletes the card from the
        // repository and finishes the screen.
        float sell = new HardwareProvider(screen).getSellPrice(card);
        Player.click(screen, R.id.btn_sell);
        yes();
        assertEquals(1000 - repair + sell, money.getBalanceUsd(), 0.01);
        assertNull(new HardwareRepository().getItem(card.Id));
        assertTrue(screen.isFinishing());

        // On a disabled farm the card screen offers the farm button, and disconnect clears both
        // sides of the link.
        FarmModel farm = ownFarm(false);
        HardwareModel attached = ownCard(farm, 0);
        screen = openCard(attached);
        assertOpensFarm(screen, farm);
        Player.click(screen, R.id.btn_disconnect);
        assertNull(attached.Farm);
        assertTrue(farm.Hardware.isEmpty());
    }

    @Test
    public void softwareScreen() {
        FarmModel farm = ownFarm(false);
        SoftwareModel software = ownSoftware(farm);
        SoftwareActivity screen = openSoftware(software);
        // The expected row pairs the program's 0.5f, 0 and 0.1f with "+50.00%", "0.00%" and
        // "+10.00%", and the farm field shows the farm's number before its name.
        assertEquals("#1 | #1 Farm | 30.0% | +50.00% | 0.00% | +10.00%", String.join(" | ",
                Player.text(screen, R.id.tv_number), Player.text(screen, R.id.tv_farm), Player.text(screen, R.id.tv_wear),
                Player.text(screen, R.id.tv_speed), Player.text(screen, R.id.tv_power), Player.text(screen, R.id.tv_temperature)));
        assertOpensFarm(screen, farm);

        float repair = new SoftwareProvider(screen).getRepairPrice(software);
        Player.click(screen, R.id.btn_repair);
        yes();
        assertEquals(1000 - repair, money.getBalanceUsd(), 0.01);
        // The wait is the program's 100 $ price times 100 ms, and wear falls from 30 to 20.
        Player.waitMs(100 * 100);
        assertEquals(20, software.Wear, 0.01);

        Player.click(screen, R.id.btn_disconnect);
        assertNull(software.Farm);
        assertTrue(farm.Software.isEmpty());
        // The farm label is checked after a 2 s wait, by which point it is expected to read
        // "Empty".
        Player.waitMs(2000);
        assertEquals("Empty", Player.text(screen, R.id.tv_farm));

        // Here the sale follows the disconnect, so the program is sold with no farm link.
        float sell = new SoftwareProvider(screen).getSellPrice(software);
        Player.click(screen, R.id.btn_sell);
        yes();
        assertEquals(1000 - repair + sell, money.getBalanceUsd(), 0.01);
        assertNull(new SoftwareRepository().getItem(software.Id));
        assertTrue(screen.isFinishing());
    }

    /** The snackbar's text view on the screen, or null. */
    private static TextView snackbar(View view) {
        // Searches the view tree depth first for the support design library's snackbar text id and
        // returns the first match. A view that is not a ViewGroup gets no loop passes, so a branch
        // without the id gives null.
        if (view.getId() == android.support.design.R.id.snackbar_text) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = snackbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void refusals() throws Exception {
        // The farm is enabled, so every repair, sale and disconnect on its parts is expected to be
        // refused.
        FarmModel farm = ownFarm(true);
        HardwareModel card = ownCard(farm, 30);
        SoftwareModel software = ownSoftware(farm);
        // All within the first 5 s, before the game loop's first tick wears the parts and pays power.
        for (Activity screen : new Activity[] {openCard(card), openSoftware(software)}) {
            TextView last = null;
            // Repair and sell ask a yes/no question before refusing, while disconnect does not, so
            // yes() is answered only for the first two.
            for (int button : new int[] {R.id.btn_repair, R.id.btn_sell, R.id.btn_disconnect}) {
                Player.click(screen, button);
                if (button != R.id.btn_disconnect) {
                    yes();
                }
                TextView shown = snackbar(screen.getWindow().getDecorView());
                // Requiring a different view each time proves every click raised its own snackbar
                // rather than reusing one still on screen.
                assertNotSame(last, shown);
                assertEquals("You must disable farm first", shown.getText().toString());
                last = shown;
                assertFalse(screen.isFinishing());
            }
        }
        // After the six refusals the balance, both links, both wear values and both repository
        // entries are as created.
        assertEquals(1000, money.getBalanceUsd(), 0);
        assertSame(farm, card.Farm);
        assertSame(farm, software.Farm);
        assertEquals(30, card.Wear, 0);
        assertEquals(30, software.Wear, 0);
        assertSame(card, new HardwareRepository().getItem(card.Id));
        assertSame(software, new SoftwareRepository().getItem(software.Id));

        // With the balance emptied, repairing an unattached 30 % card cannot be paid. The second
        // dialog offers money instead, and yes on it opens a screen with "EXTRA" as
        // "INTENT_PRODUCT", while wear stays 30.
        money.takeUsd(1000);
        HardwareModel spare = ownCard(null, 30);
        HardwareActivity screen = openCard(spare);
        Player.click(screen, R.id.btn_repair);
        Dialog addMoney = yes();
        assertTrue(((TextView) addMoney.findViewById(R.id.tv_title)).getText().toString().endsWith("Fix it now?"));
        Player.click(addMoney.findViewById(R.id.btn_yes));
        assertEquals("EXTRA", Player.nextScreen(screen).getStringExtra("INTENT_PRODUCT"));
        assertEquals(30, spare.Wear, 0);
    }
}
