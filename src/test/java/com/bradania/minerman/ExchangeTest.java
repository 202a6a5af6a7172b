/*
 * Robolectric tests of the exchange screen. One sells BTC with the seek bar's default choice and
 * checks both balances. The other checks that pausing the screen ends its chart refresh thread.
 * Screens opened through Player are closed after each test.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.SeekBar;

import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.activities.exchange.ExchangeActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Job 16: the exchange sells the chosen BTC for USD at the live rate; its chart stops on leave. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @After
    public void closeScreens() {
        Player.closeAll();
    }

    @Test
    public void sellHalfTheBtc() throws Exception {
        // The balance is raised to 2 BTC before the screen opens, so the default choice is
        // computed from that amount.
        MoneyService money = new MoneyService(RuntimeEnvironment.getApplication());
        money.addBtc(2);
        ExchangeActivity exchange = Player.open(ExchangeActivity.class);
        assertTrue(((LineChart) exchange.findViewById(R.id.chart_btc)).getData().getEntryCount() >= 120);
        // With 2 BTC the seek bar starts at 1000 and the label shows 1 BTC, half the balance;
        // after the sale 1 BTC is left and the bar falls to 500.
        assertEquals(1000, ((SeekBar) exchange.findViewById(R.id.sb_btc)).getProgress());
        assertEquals(StringHelper.getBalanceBtcStr(1), Player.text(exchange, R.id.tv_btc));

        Player.click(exchange, R.id.btn_exchange);
        assertEquals(1, money.getBalanceBtc(), 0.0001);
        float gained = money.getBalanceUsd() - 1000;
        // The USD gained for 1 BTC must fall within the range the test allows for the varying
        // rate.
        assertTrue(gained >= 6250 && gained <= 22916);
        assertEquals(500, ((SeekBar) exchange.findViewById(R.id.sb_btc)).getProgress());
    }

    @Test
    public void leavingEndsTheChartThread() throws Exception {
        ActivityController<ExchangeActivity> controller = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class)).setup();
        // The thread field is private, so it is read by reflection before pause.
        Field field = ExchangeActivity.class.getDeclaredField("mThreadChartRefresh");
        field.setAccessible(true);
        Thread chart = (Thread) field.get(controller.get());
        controller.pause();
        chart.join(2000);
        assertFalse(chart.isAlive());
    }
}
