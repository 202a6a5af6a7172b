/*
 * Robolectric tests of the three owned-item lists. Each test first opens an empty list, then
 * stores two items directly in the repositories. It then checks the count view, the first row's
 * name, the summed speed for farms and hardware, and the screens that a row click and the shop
 * button open. The farms and cards arrays keep the stored objects so that ids and the long-press
 * result can be compared with them.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.ui.activities.farm.FarmActivity;
import com.bradania.minerman.ui.activities.hardware.HardwareActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.activities.software.SoftwareActivity;
import com.bradania.minerman.ui.activities.stock.farms.StockFarmsActivity;
import com.bradania.minerman.ui.activities.stock.hardware.StockHardwareActivity;
import com.bradania.minerman.ui.activities.stock.software.StockSoftwareActivity;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs 9, 10, 11: the lists of owned farms, hardware and software. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    /**
     * Filled by ownTwoRunningFarms; index 0 is the item expected in the first row.
     */
    private final FarmModel[] farms = new FarmModel[2];
    private final HardwareModel[] cards = new HardwareModel[2];

    /** Two running farms with one 20 MH/s card each: each card makes 18 to 19.9 MH/s. */
    private void ownTwoRunningFarms() {
        for (int i = 0; i < 2; i++) {
            farms[i] = new FarmModel("Farm " + i, 500, 1000, 90, 2, 2);
            cards[i] = new HardwareModel("Card " + i, 300, 20, 60, 180);
            // Each farm and its card are linked both ways before being stored, so the stored
            // objects already carry the link.
            farms[i].Enabled = true;
            farms[i].Hardware.add(cards[i]);
            cards[i].Farm = farms[i];
            new FarmsRepository().add(farms[i]);
            new HardwareRepository().add(cards[i]);
        }
    }

    /** With nothing owned the empty-state view replaces the list. */
    private static void assertEmpty(Activity screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lt_no_data).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_items).getVisibility());
    }

    /** The list shows the two owned items, first one first, and the count view says 2. */
    private static void assertListsTwo(Activity screen, int countView, String firstName) {
        assertEquals(View.GONE, screen.findViewById(R.id.lt_no_data).getVisibility());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_items)).getAdapter().getItemCount());
        assertEquals("2", Player.text(screen, countView));
        View row = Player.row(screen, R.id.rv_items, 0);
        assertEquals(firstName, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Two cards at 18 to 19.9 MH/s each: only their sum lies in 36 to 39.8. */
    private static void assertSummedSpeed(Activity screen) {
        // Strips the unit suffix; text in any other format makes parseFloat throw, which fails the
        // test.
        float speed = Float.parseFloat(Player.text(screen, R.id.tv_speed).replace(" MH/s", ""));
        // Bounds are 2 × 18 = 36 and 2 × 19.9 = 39.8; the f suffix compares the float against a
        // float bound rather than a double.
        assertTrue("speed " + speed, speed >= 36 && speed <= 39.8f);
    }

    /** Clicks the first row, then btn_shop, and checks the two screens they open. */
    private static void assertOpens(Activity screen, Class<?> item, String extra, String id, String product) {
        Player.click(Player.row(screen, R.id.rv_items, 0));
        Intent next = Player.nextScreen(screen);
        assertEquals(item.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra(extra));
        Player.click(screen, R.id.btn_shop);
        next = Player.nextScreen(screen);
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(product, next.getStringExtra(ShopActivity.INTENT_PRODUCT));
    }

    @Test
    public void ownedFarms() {
        assertEmpty(Player.open(StockFarmsActivity.class));
        ownTwoRunningFarms();
        StockFarmsActivity screen = Player.open(StockFarmsActivity.class);
        // Farm rows are named with a # and a position starting at 1, so Farm 0 appears as #1 Farm
        // 0.
        assertListsTwo(screen, R.id.tv_farm_count, "#1 Farm 0");
        assertSummedSpeed(screen);
        // A long press that a long-click listener takes does not also click the row on release.
        List<FarmModel> pressed = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.rv_items);
        ((BaseRecyclerAdapter<FarmModel, ?>) list.getAdapter()).setLongClickListener(pressed::add);
        View row = Player.row(screen, R.id.rv_items, 0);
        long down = SystemClock.uptimeMillis();
        // Down and up share the down time and the point (1, 1); the wait between them is 100 ms
        // longer than the long-press timeout, so the press counts as long.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Player.waitMs(ViewConfiguration.getLongPressTimeout() + 100);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(farms[0], pressed.get(0));
        // No screen may open: the long press must not also start the farm screen on release.
        assertNull(Player.nextScreen(screen));
        // The extra key differs per screen: EXTRA_FARM_ID here, EXTRA_HARDWARE_ID and EXTRA_ID in
        // the other two tests, each holding the first item's Id.
        assertOpens(screen, FarmActivity.class, "EXTRA_FARM_ID", farms[0].Id, "FARM");
    }

    @Test
    public void ownedHardware() {
        assertEmpty(Player.open(StockHardwareActivity.class));
        ownTwoRunningFarms();
        StockHardwareActivity screen = Player.open(StockHardwareActivity.class);
        assertListsTwo(screen, R.id.tv_hardware_count, "Card 0");
        assertSummedSpeed(screen);
        assertOpens(screen, HardwareActivity.class, "EXTRA_HARDWARE_ID", cards[0].Id, "HARDWARE");
    }

    @Test
    public void ownedSoftware() {
        assertEmpty(Player.open(StockSoftwareActivity.class));
        // Only two software items are stored, with no farm link, so this test has no speed check.
        SoftwareModel first = new SoftwareModel("Miner beginner", 250, 0.05f, 0, 0.1f);
        new SoftwareRepository().add(first);
        new SoftwareRepository().add(new SoftwareModel("Power regulator", 750, 0, -0.1f, 0));
        StockSoftwareActivity screen = Player.open(StockSoftwareActivity.class);
        assertListsTwo(screen, R.id.tv_software_count, "Miner beginner");
        assertOpens(screen, SoftwareActivity.class, "EXTRA_ID", first.Id, "SOFTWARE");
    }
}
