/*
 * Checks the money service and the three repositories directly. A take larger than a balance
 * throws NotEnoughMoneyException naming the currency and leaves the balance as it was, while a
 * take equal to the balance succeeds. A generic helper runs one numbering scenario on farms,
 * hardware and software through their add, remove and number accessors.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bradania.minerman.enums.MoneyKind;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.MoneyService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4–6 and 15: balances refuse short takes, the last flash is spendable, owned items are numbered. */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndRepositoriesTest {

    @Test
    public void shortTakesThrowAndKeepTheBalance() throws Exception {
        MoneyService money = new MoneyService(RuntimeEnvironment.getApplication());
        // 1000.5 is just over the starting 1000 $, so the take fails and the balance stays 1000.
        NotEnoughMoneyException usd = assertThrows(NotEnoughMoneyException.class, () -> money.takeUsd(1000.5f));
        assertEquals(MoneyKind.USD, usd.getKindMoney());
        assertEquals(1000, money.getBalanceUsd(), 0);
        assertThrows(NotEnoughMoneyException.class, () -> money.takeBtc(0.001f));
        assertEquals(0, money.getBalanceBtc(), 0);
        // Taking exactly the whole balance is allowed and leaves 0.
        money.takeUsd(1000);
        assertEquals(0, money.getBalanceUsd(), 0);

        // Ten takes bring flash to zero; the eleventh throws with FLASH and still leaves zero, not
        // a negative balance.
        for (int i = 0; i < 10; i++)
            money.takeFlash();
        assertEquals(0, money.getBalanceFlash());
        assertEquals(MoneyKind.FLASH, assertThrows(NotEnoughMoneyException.class, money::takeFlash).getKindMoney());
        assertEquals(0, money.getBalanceFlash());
    }

    @Test
    public void numberIsHighestPlusOneAndTheFreedTopNumberIsGivenAgain() {
        FarmsRepository farms = new FarmsRepository();
        HardwareRepository hardware = new HardwareRepository();
        SoftwareRepository software = new SoftwareRepository();
        // Each item is a copy of the first shop entry, so every add stores a new object.
        assertNumbering(() -> farms.getShopMiningFarms().get(0).copy(), farms::add, farms::remove, f -> f.Number);
        assertNumbering(() -> hardware.getShopItems().get(0).copy(), hardware::add, hardware::remove, h -> h.Number);
        assertNumbering(() -> software.getShopItems().get(0).copy(), software::add, software::remove, s -> s.Number);
    }

    /** Adds three (1, 2, 3), deletes #3 and adds (3 again), deletes #2 and adds (4, not 2 or a second 3). */
    private static <T> void assertNumbering(Supplier<T> make, Consumer<T> add, Consumer<T> remove, ToIntFunction<T> number) {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            items.add(make.get());
            add.accept(items.get(i));
            assertEquals(i + 1, number.applyAsInt(items.get(i)));
        }
        // Trace: the first three get 1, 2 and 3. Removing #3 leaves highest 2, so the next gets 3.
        // Removing #2 leaves 1 and 3, so the next gets 4 rather than the gap 2.
        remove.accept(items.get(2));
        T again = make.get();
        add.accept(again);
        assertEquals(3, number.applyAsInt(again));
        remove.accept(items.get(1));
        T next = make.get();
        add.accept(next);
        assertEquals(4, number.applyAsInt(next));
    }
}
