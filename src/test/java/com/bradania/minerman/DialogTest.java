package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.ui.activities.main.MainActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: the timed action dialog waits with a progress bar, or spends a flash to finish at once. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    private final int[] runs = new int[1];

    /**
     * Frames come only as the clock moves on; by default Robolectric advances the clock frame by
     * frame while an animation runs, so the progress animation would use up the whole wait at once.
     */
    @Before
    public void frameByFrame() {
        ShadowChoreographer.setPaused(true);
    }

    /** Shows the timed dialog for a 10 s action that counts its runs. */
    private Dialog startAction(MainActivity screen) {
        DialogHelper.showDialogAsync(screen, R.string.repair, 10000, () -> runs[0]++);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Repair", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        return dialog;
    }

    @Test
    public void actionWaitsForItsTimeOrSpendsAFlash() {
        MainActivity screen = Player.open(MainActivity.class);
        MoneyService money = new MoneyService(screen);

        Dialog dialog = startAction(screen);
        ProgressBar progress = dialog.findViewById(R.id.pr_loading);
        Player.waitMs(20); // the first frame starts the progress animation
        Player.waitMs(5000);
        assertEquals(0, runs[0]);
        assertTrue(dialog.isShowing());
        assertTrue(progress.getProgress() > 0 && progress.getProgress() < 100);
        Player.waitMs(5000);
        assertEquals(1, runs[0]);
        assertFalse(dialog.isShowing());

        dialog = startAction(screen);
        Player.click(dialog.findViewById(R.id.btn_flash));
        assertEquals(2, runs[0]);
        assertFalse(dialog.isShowing());
        assertEquals(9, money.getBalanceFlash());
        Player.waitMs(10000);
        assertEquals(2, runs[0]);
    }

    @Test
    public void skipWithoutFlashOffersAddMoney() throws NotEnoughMoneyException {
        MainActivity screen = Player.open(MainActivity.class);
        MoneyService money = new MoneyService(screen);
        while (money.getBalanceFlash() > 0) {
            money.takeFlash();
        }
        Dialog dialog = startAction(screen);
        Player.click(dialog.findViewById(R.id.btn_flash));
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question != dialog && question.isShowing());
        assertTrue(((TextView) question.findViewById(R.id.tv_title)).getText().toString().startsWith("Not enough"));
        assertEquals(0, runs[0]);
        assertEquals(0, money.getBalanceFlash());
        Player.click(question.findViewById(R.id.btn_yes));
        Intent next = Player.nextScreen(screen);
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EXTRA", next.getStringExtra(ShopActivity.INTENT_PRODUCT));
    }
}
