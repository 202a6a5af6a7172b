/*
 * Robolectric tests of the shop screen, opened with an optional product extra and read through one
 * MoneyService on the Robolectric application. They buy the first row of the farm, hardware and
 * software tabs and track the balance, read the four extra packs and then push a paid purchase
 * through the billing client's listener, check that a buy the balance cannot cover shows a dialog
 * whose yes button leads to the extra tab, and check which tab and fragment each product value
 * selects.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.bradania.minerman.repositories.ExtraRepository;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.BillingService;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.activities.shop.fragments.ShopExtraFrg;
import com.bradania.minerman.ui.activities.shop.fragments.ShopFarmsFrg;
import com.bradania.minerman.ui.activities.shop.fragments.ShopHardwareFrg;
import com.bradania.minerman.ui.activities.shop.fragments.ShopSoftwareFrg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

/** Jobs 4 to 8: the shop's tabs, buying a farm, hardware and software, extras, not enough money. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private final MoneyService money = new MoneyService(RuntimeEnvironment.getApplication());

    /**
     * Passes product as ShopActivity.INTENT_PRODUCT; the tests use null, the four tab names and an
     * unknown value.
     */
    private static ShopActivity openShop(String product) {
        return Player.open(ShopActivity.class, ShopActivity.INTENT_PRODUCT, product);
    }

    /** Clicks the tab, then the first row's buy button. */
    private static void buyFirst(ShopActivity shop, int tab) {
        Player.click(shop, tab);
        // Waits half a second after switching tab before reading the list, so that the row to
        // click is there.
        Player.waitMs(500);
        Player.click(Player.row(shop, R.id.rv_items, 0).findViewById(R.id.btn_buy));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void buysFarmHardwareAndSoftware() {
        ShopActivity shop = openShop(null);
        // Prices come from the shop lists before buying, so each expected balance subtracts one
        // more price from the starting 1000 whatever the catalogue holds.
        float farm = new FarmsRepository().getShopMiningFarms().get(0).NominalPrice;
        float card = new HardwareRepository().getShopItems().get(0).NominalPrice;
        float soft = new SoftwareRepository().getShopItems().get(0).NominalPrice;

        buyFirst(shop, R.id.btn_farms);
        assertEquals(1, new FarmsRepository().getMiningFarms().size());
        assertEquals(1000 - farm, money.getBalanceUsd(), 0.01);
        buyFirst(shop, R.id.btn_hardware);
        assertEquals(1, new HardwareRepository().getItems().size());
        assertEquals(1000 - farm - card, money.getBalanceUsd(), 0.01);
        buyFirst(shop, R.id.btn_software);
        assertEquals(1, new SoftwareRepository().getItems().size());
        assertEquals(1000 - farm - card - soft, money.getBalanceUsd(), 0.01);
    }

    @Test
    public void extrasShowPacksAndBillingErrorAndGrantPaidPurchase() throws Exception {
        ShopActivity shop = openShop(ShopActivity.EXTRA_PRODUCT_EXTRA);
        // Each string joins one row's USD, BTC and flash texts with spaces; the last pack equals
        // the first three added together.
        String[] packs = {"1 000.00$ 0.000฿ 0⚡", "0.00$ 1.000฿ 0⚡", "0.00$ 0.000฿ 10⚡", "1 000.00$ 1.000฿ 10⚡"};
        View row = null;
        for (int i = 0; i < packs.length; i++) {
            ((RecyclerView) shop.findViewById(R.id.rv_items)).scrollToPosition(i);
            row = Player.row(shop, R.id.rv_items, i);
            assertEquals(packs[i], text(row, R.id.tv_usd) + " " + text(row, R.id.tv_btc) + " " + text(row, R.id.tv_flash));
            // Names and button labels stay at Loading... because the billing client answers every
            // SKU query as unavailable with no details.
            assertEquals("Loading...", text(row, R.id.tv_name));
            assertEquals("Loading...", text(row, R.id.btn_buy));
        }
        // Clicks buy on the last pack; billing setup reports unavailable, so an error toast shows
        // and all three balances keep their starting values.
        Player.click(row.findViewById(R.id.btn_buy));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error while setup billing"));
        assertEquals(1000, money.getBalanceUsd(), 0);
        assertEquals(0, money.getBalanceBtc(), 0);
        assertEquals(10, money.getBalanceFlash());

        // BillingService keeps its client in a private field, read by reflection to reach the
        // listener it gave the builder.
        Field field = BillingService.class.getDeclaredField("mBillingClient");
        field.setAccessible(true);
        BillingClient client = (BillingClient) field.get(BillingService.getInstance());
        // Delivers a paid purchase of SKU_SET01 as if from billing; the expected balances are the
        // starting 1000, 0 and 10 plus 1000 USD, 1 BTC and 10 flash, the amounts shown for the
        // last pack.
        client.getListener().onPurchasesUpdated(BillingClient.BillingResponse.OK,
                Collections.singletonList(new Purchase(ExtraRepository.SKU_SET01, "token")));
        assertEquals(2000, money.getBalanceUsd(), 0);
        assertEquals(1, money.getBalanceBtc(), 0);
        assertEquals(20, money.getBalanceFlash());
    }

    @Test
    public void purchaseThatCannotBePaidOffersAddMoney() throws Exception {
        // Leaves exactly 10 USD, so each of the three buys below is expected to be refused.
        money.takeUsd(money.getBalanceUsd() - 10);
        ShopActivity shop = openShop(null);
        for (int tab : new int[] {R.id.btn_farms, R.id.btn_hardware, R.id.btn_software}) {
            buyFirst(shop, tab);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString().endsWith("Fix it now?"));
            // Answering yes must open the shop again with product EXTRA.
            Player.click(dialog.findViewById(R.id.btn_yes));
            Intent next = Player.nextScreen(shop);
            assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("EXTRA", next.getStringExtra(ShopActivity.INTENT_PRODUCT));
        }
        // Nothing was deducted or bought: the balance is still 10 and every owned list is empty.
        assertEquals(10, money.getBalanceUsd(), 0.01);
        assertEquals(0, new FarmsRepository().getMiningFarms().size());
        assertEquals(0, new HardwareRepository().getItems().size());
        assertEquals(0, new SoftwareRepository().getItems().size());
    }

    @Test
    public void productExtraChoosesTheTab() {
        String[] products = {"FARM", "HARDWARE", "SOFTWARE", "EXTRA"};
        int[] tabs = {R.id.btn_farms, R.id.btn_hardware, R.id.btn_software, R.id.btn_extra};
        Class<?>[] fragments = {ShopFarmsFrg.class, ShopHardwareFrg.class, ShopSoftwareFrg.class, ShopExtraFrg.class};
        for (int i = 0; i < products.length; i++) {
            ShopActivity shop = openShop(products[i]);
            assertTrue(((RadioButton) shop.findViewById(tabs[i])).isChecked());
            assertEquals(fragments[i], content(shop).getClass());
        }
        // An unknown product shows the farms fragment but leaves every tab button unchecked.
        ShopActivity shop = openShop("UNKNOWN");
        assertEquals(ShopFarmsFrg.class, content(shop).getClass());
        for (int tab : tabs) {
            assertFalse(((RadioButton) shop.findViewById(tab)).isChecked());
        }
    }

    /**
     * Reads the fragment currently placed in lt_frg_content.
     */
    private static Fragment content(ShopActivity shop) {
        return shop.getSupportFragmentManager().findFragmentById(R.id.lt_frg_content);
    }
}
