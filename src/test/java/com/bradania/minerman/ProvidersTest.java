/*
 * Exercises the farm, hardware and software providers against models stored through the
 * repositories, with the main screen as their context. Each test builds owned items from the first
 * shop entry and changes their fields inside Realm transactions. It then asserts which exception
 * each call throws, so the order in which the providers check their rules is part of what is
 * tested. Refused calls must leave balance, repositories, links and wear unchanged and show no
 * dialog. Accepted repairs show a price question, which the test confirms and then waits out.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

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
import com.bradania.minerman.game.HardwareProvider;
import com.bradania.minerman.game.SoftwareProvider;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.activities.main.MainActivity;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 12–14: rules of FarmProvider, HardwareProvider and SoftwareProvider (check order, refusals, repair, prices). */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    private MainActivity hub;
    private MoneyService money;
    private FarmProvider farms;
    private HardwareProvider hardware;
    private SoftwareProvider software;

    @Before
    public void startGame() {
        // The main screen is opened first and passed as the context the providers and MoneyService
        // are built with.
        hub = Player.open(MainActivity.class);
        money = new MoneyService(hub);
        farms = new FarmProvider(hub);
        hardware = new HardwareProvider(hub);
        software = new SoftwareProvider(hub);
    }

    @Test
    public void connectAndEnableCheckInOrderAndWriteNoLinkOnRefusal() throws Throwable {
        FarmModel farm = farm();
        FarmModel other = farm();
        HardwareModel busyCard = card();
        HardwareModel freeCard = card();
        SoftwareModel busySoftware = software();
        SoftwareModel freeSoftware = software();
        // A fresh farm with nothing connected is refused for missing hardware.
        assertThrows(NotSetHardwareException.class, () -> farms.enableFarmAsync(farm));
        set(() -> {
            // Both capacities are zero, the farm is enabled and the parts belong to another farm.
            // The limit exceptions still come first, so capacity is checked before ownership and
            // the enabled state.
            farm.HardwareCapacity = 0;
            farm.SoftwareCapacity = 0;
            farm.Enabled = true;
            busyCard.Farm = other;
            busySoftware.Farm = other;
        });
        assertThrows(LimitOfHardwareException.class, () -> farms.connectAsync(farm, busyCard, () -> { }));
        assertThrows(LimitOfSoftwareException.class, () -> farms.connectAsync(farm, busySoftware, null));
        set(() -> {
            farm.HardwareCapacity = 2;
            farm.SoftwareCapacity = 1;
        });
        // With room again, busy parts are refused for belonging to another farm and free parts for
        // the farm being enabled, so ownership is checked before the enabled state.
        assertThrows(EquipmentBusyException.class, () -> farms.connectAsync(farm, busyCard, () -> { }));
        assertThrows(SoftwareBusyException.class, () -> farms.connectAsync(farm, busySoftware, null));
        assertThrows(NotDisabledFarmException.class, () -> farms.connectAsync(farm, freeCard, () -> { }));
        assertThrows(NotDisabledFarmException.class, () -> farms.connectAsync(farm, freeSoftware, null));
        // The 7.5 s wait lets any posted work run. No dialog and no link on either side afterwards
        // means the refusals wrote nothing.
        Player.waitMs(7500);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(farm.Hardware.isEmpty() && farm.Software.isEmpty() && freeCard.Farm == null && freeSoftware.Farm == null);

        set(() -> {
            // One card connected and no software: enabling now fails on software, so hardware is
            // checked first.
            farm.Enabled = false;
            farm.Hardware.add(freeCard);
            freeCard.Farm = farm;
        });
        assertThrows(NotSetSoftwareException.class, () -> farms.enableFarmAsync(farm));
    }

    @Test
    public void runningFarmRefusesSaleAndDisconnectAndKeepsEverything() throws Throwable {
        FarmModel farm = farm();
        HardwareModel card = card();
        SoftwareModel soft = software();
        // With the farm running, each sale and disconnect below is refused, and the balance, the
        // three repository counts and all links stay as they were.
        run(farm, card, soft);
        assertThrows(NotDisabledFarmException.class, () -> farms.sellFarm(farm));
        assertThrows(NotDisabledFarmException.class, () -> hardware.sellAsync(card, 100));
        assertThrows(NotDisabledFarmException.class, () -> hardware.disconnectAsync(card));
        assertThrows(NotDisabledFarmException.class, () -> software.sell(soft, 100));
        assertThrows(NotDisabledFarmException.class, () -> software.disconnectAsync(soft));
        assertEquals(1000, money.getBalanceUsd(), 0);
        assertEquals(1, new FarmsRepository().getMiningFarms().size());
        assertEquals(1, new HardwareRepository().getItems().size());
        assertEquals(1, new SoftwareRepository().getItems().size());
        assertTrue(card.Farm == farm && soft.Farm == farm && farm.Hardware.contains(card) && farm.Software.contains(soft));
    }

    @Test
    public void farmRepairChecksWearThenEnabledThenMoneyAndLowersWearByTen() throws Throwable {
        FarmModel farm = farm();
        // Emptying the balance means the money check is the only one left once the wear and
        // enabled checks pass.
        money.takeUsd(money.getBalanceUsd());
        set(() -> {
            // At 9.9 % wear the repair is refused as not needed although the farm is also enabled,
            // so wear is checked first. At 14 % the enabled farm is refused next, and once
            // disabled the empty balance is refused last.
            farm.Wear = 9.9f;
            farm.Enabled = true;
        });
        assertThrows(NotRequiredRepairException.class, () -> farms.repairFarmAsync(farm, null));
        set(() -> farm.Wear = 14);
        assertThrows(NotDisabledFarmException.class, () -> farms.repairFarmAsync(farm, null));
        set(() -> farm.Enabled = false);
        assertThrows(NotEnoughMoneyException.class, () -> farms.repairFarmAsync(farm, null));
        assertNull(ShadowDialog.getLatestDialog());

        money.addUsd(100);
        farms.repairFarmAsync(farm, null);
        Player.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        // At 14 % wear the price is NominalPrice × 100 / 96 × 0.125, paid from the 100 $ added.
        // After waiting NominalPrice × 100 ms, wear is lowered by ten, to 4.
        Player.waitMs((long) (farm.NominalPrice * 100));
        assertEquals(100 - farm.NominalPrice * 100 / (110 - 14) * 0.125f, money.getBalanceUsd(), 0.01);
        assertEquals(4, farm.Wear, 0.001);
    }

    @Test
    public void partRepairRefusesOnRunningFarmThenLowersWearByTenNotBelowZero() throws Throwable {
        FarmModel farm = farm();
        HardwareModel card = card();
        SoftwareModel soft = software();
        run(farm, card, soft);
        set(() -> card.Wear = soft.Wear = 15);
        assertThrows(NotDisabledFarmException.class, () -> hardware.repairAsync(card, 10, null));
        assertThrows(NotDisabledFarmException.class, () -> software.repairAsync(soft, 10, null));
        set(() -> farm.Enabled = false);
        // 1001 is over the 1000 $ balance, so both repairs are refused with nothing taken and no
        // dialog.
        assertThrows(NotEnoughMoneyException.class, () -> hardware.repairAsync(card, 1001, null));
        assertThrows(NotEnoughMoneyException.class, () -> software.repairAsync(soft, 1001, null));
        assertEquals(1000, money.getBalanceUsd(), 0);
        assertNull(ShadowDialog.getLatestDialog());

        // The 10 passed is the price taken per repair. Two rounds take wear from 15 to 5, then to
        // 0 instead of -5, and the four repairs cost 40, leaving 960.
        for (float wear : new float[] {5, 0}) {
            hardware.repairAsync(card, 10, null);
            software.repairAsync(soft, 10, null);
            Player.waitMs((long) (card.NominalPrice * 100));
            assertEquals(wear, card.Wear, 0.001);
            assertEquals(wear, soft.Wear, 0.001);
        }
        assertEquals(960, money.getBalanceUsd(), 0.001);
    }

    @Test
    public void saleAndRepairPricesFollowWear() throws Throwable {
        // These models are never added to a repository, so their wear is assigned directly without
        // a transaction.
        FarmModel farm = new FarmModel("Farm", 1000, 500, 80, 2, 1);
        HardwareModel card = new HardwareModel("Card", 1100, 20, 60, 180);
        SoftwareModel soft = new SoftwareModel("Soft", 200, 0, 0, 0);
        // The balance becomes 2000 $, which covers the dearest farm repair checked below, 1250 $
        // at 100 % wear.
        money.addUsd(1000);
        // At 10 % wear the farm sells for 1000 × 0.0085 × 90 = 765 and the card for 1100 × 90 /
        // 110 = 900. The card repair costs 1100 × 100 / 100 × 0.115 = 126.5, and the farm question
        // shows 125. At 100 % the sale prices are 0 and the card repair rises to 1265.
        for (float wear : new float[] {10, 100}) {
            farm.Wear = wear;
            card.Wear = wear;
            soft.Wear = wear;
            assertEquals(1000 * 0.0085f * (100 - wear), farms.getSellPrice(farm), 0.01);
            assertEquals(1100 * (100 - wear) / 110, hardware.getSellPrice(card), 0.01);
            assertEquals(200 * (100 - wear) / 110, software.getSellPrice(soft), 0.01);
            assertEquals(1100 * 100 / (110 - wear) * 0.115f, hardware.getRepairPrice(card), 0.01);
            assertEquals(200 * 100 / (110 - wear) * 0.115f, software.getRepairPrice(soft), 0.01);
            farms.repairFarmAsync(farm, null);
            Dialog question = ShadowDialog.getLatestDialog();
            assertEquals(StringHelper.getPriceRequestStr(1000 * 100 / (110 - wear) * 0.125f),
                    ((TextView) question.findViewById(R.id.tv_title)).getText().toString());
            // The question is dismissed unanswered, so the next round's question is the latest
            // dialog.
            question.dismiss();
        }
    }

    private static void set(Runnable change) {
        // Writes to repository-stored models run inside a transaction on the default Realm
        // instance.
        Realm.getDefaultInstance().executeTransaction(r -> change.run());
    }

    /** Connects the card and the software to the farm and switches it on. */
    private static void run(FarmModel farm, HardwareModel card, SoftwareModel soft) {
        set(() -> {
            farm.Hardware.add(card);
            card.Farm = farm;
            farm.Software.add(soft);
            soft.Farm = farm;
            farm.Enabled = true;
        });
    }

    /**
     * Copies the first shop farm and adds it, which gives it the next owned number.
     */
    private static FarmModel farm() {
        FarmModel farm = new FarmsRepository().getShopMiningFarms().get(0).copy();
        new FarmsRepository().add(farm);
        return farm;
    }

    private static HardwareModel card() {
        HardwareModel card = new HardwareRepository().getShopItems().get(0).copy();
        new HardwareRepository().add(card);
        return card;
    }

    private static SoftwareModel software() {
        SoftwareModel soft = new SoftwareRepository().getShopItems().get(0).copy();
        new SoftwareRepository().add(soft);
        return soft;
    }
}
