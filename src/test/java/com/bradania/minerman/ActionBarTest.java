/*
 * Robolectric tests that drive screens through the Player helper and compare the action bar each
 * screen shows with StringHelper's formatting of the expected amounts.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bradania.minerman.services.MessageProvider;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.activities.email.MessagesActivity;
import com.bradania.minerman.ui.activities.main.MainActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.activities.stock.farms.StockFarmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the action bar's balances, unread count, messages button and back button. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    @Test
    public void barShowsBalancesMessagesAndBack() {
        // A fresh game starts with 1000 USD, no BTC and 10 flash, and the main screen hides the
        // back button.
        MainActivity hub = Player.open(MainActivity.class);
        assertEquals(StringHelper.getBalanceUsdStr(1000), Player.text(hub, R.id.tv_balance_usd));
        assertEquals(StringHelper.getBalanceBtcStr(0), Player.text(hub, R.id.tv_balance_btc));
        assertEquals(StringHelper.getBalanceFlashStr(10), Player.text(hub, R.id.tv_balance_flash));
        assertEquals(View.GONE, hub.findViewById(R.id.btn_back).getVisibility());

        StockFarmsActivity inner = Player.open(StockFarmsActivity.class);
        assertEquals(View.VISIBLE, inner.findViewById(R.id.btn_back).getVisibility());
        Player.click(inner, R.id.btn_back);
        assertTrue(inner.isFinishing());

        // An email sent while the main screen is open must show in its bar as one unread, and
        // reading it on the messages screen must bring the count back to zero.
        new MessageProvider().sendEmail("Farm #1 disabled");
        assertEquals("✉ 1", Player.text(hub, R.id.btn_messages));
        Player.click(hub, R.id.btn_messages);
        MessagesActivity messages = Player.open(MessagesActivity.class, Player.nextScreen(hub));
        Player.click(Player.row(messages, R.id.rv_items, 0).findViewById(R.id.btn_read));
        assertEquals("✉ 0", Player.text(hub, R.id.btn_messages));
    }

    @Test
    public void barShowsAPurchaseAtOnce() {
        ShopActivity shop = Player.open(ShopActivity.class, ShopActivity.INTENT_PRODUCT, ShopActivity.EXTRA_PRODUCT_HARDWARE);
        Player.row(shop, R.id.rv_items, 0).findViewById(R.id.btn_buy).performClick();
        // The first shop hardware costs 250, and the shop's own bar must show 1000 - 250 right
        // after the click, with no screen change.
        assertEquals(StringHelper.getBalanceUsdStr(1000 - 250), Player.text(shop, R.id.tv_balance_usd));
    }
}
