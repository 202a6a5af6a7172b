/*
 * Lets the user sell part of their BTC balance for USD at a changing rate while a line chart plots
 * that rate. A seek bar picks the amount in thousandths of a BTC, and each change calls refresh,
 * which re-reads the rate and rewrites the cost, chosen BTC, USD value and balance labels. A
 * background thread adds a chart point on the UI thread every 150 ms until it is interrupted.
 * initServices must run before initUI, because the seek bar and the chart read the money service
 * and the exchange provider.
 */
package com.bradania.minerman.ui.activities.exchange;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSeekBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.game.ExchangeProvider;
import com.bradania.minerman.root.Constants;
import com.bradania.minerman.services.AnimationHelper;
import com.bradania.minerman.services.ChartHelper;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.core.BaseActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.chart_btc)
    LineChart mChart;

    @BindView(R.id.tv_btc_cost)
    TextView    mTvBtcCost;

    @BindView(R.id.tv_btc)
    TextView       mTvBtc;

    @BindView(R.id.tv_usd)
    TextView       mTvUsd;

    @BindView(R.id.sb_btc)
    AppCompatSeekBar mSbBtc;

    @BindView(R.id.tv_btc_max)
    TextView      mTvBtcMax;

    /**
     * Holds the one chart loop so it can be interrupted when it is restarted or when the screen
     * pauses.
     */
    private Thread mThreadChartRefresh;
    /**
     * Rate last read by refresh; refresh also uses it to compute the USD value shown.
     */
    private double mCurRate;

    private MoneyService    mMoneyService;
    private ExchangeProvider mExchangeProvider;

    @Override
    protected void initUI() {
        initChart();
        initSeekBar();
    }

    private void initSeekBar() {
        mSbBtc.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                refresh();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Seek bar progress counts thousandths of a BTC
        mSbBtc.setMax((int)(mMoneyService.getBalanceBtc() * 1000));
        // The cast truncates: a balance of 2.3456 BTC gives a max of 2345, and half of that by
        // integer division is 1172, which preselects 1.172 BTC. Setting the progress fires
        // onProgressChanged, so refresh runs here as well.
        mSbBtc.setProgress(mSbBtc.getMax() / 2);
    }

    private void initChart() {
        // initLineChart must leave the chart with a data set at index 0, because the seeding below
        // and addChartEntry both add to that index.
        ChartHelper.initLineChart(mChart, 0);
        mChart.getAxisLeft().setEnabled(false);

        // Seeds 120 points at x 0 to 119 so the chart starts full, matching the 120-point visible
        // range set in addChartEntry.
        for (int i = 0; i < 120; i++) {
            mChart.getData().addEntry(
                    new Entry(i, mExchangeProvider.getActualCost()), 0);
        }

        periodicChartDraw();
    }

    @Override
    protected void initServices() {
        mMoneyService = new MoneyService(this);
        mExchangeProvider = new ExchangeProvider();
    }

    @OnClick(R.id.btn_exchange)
    void onBtnExchangeClicked() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Exchange");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // For example, progress 1172 gives 1.172 BTC.
        final float amount = mSbBtc.getProgress() / 1000f;

        try {
            // BTC is taken first, so if the balance is short the exception skips addUsd and no USD
            // is credited. The USD amount uses the rate at click time, which can differ from the
            // mCurRate shown.
            mMoneyService.takeBtc(amount);
            mMoneyService.addUsd(amount * mExchangeProvider.getActualCost());
        } catch (NotEnoughMoneyException e) {
            e.printStackTrace();
        }

        // Re-running initSeekBar rescales the bar to the new balance and resets it to half.
        initSeekBar();
    }

    private void periodicChartDraw() {
        // Interrupting any earlier thread keeps just one loop adding points.
        if (mThreadChartRefresh != null) {
            mThreadChartRefresh.interrupt();
        }

        mThreadChartRefresh = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    final Runnable updateChart = new Runnable() {
                        @Override
                        public void run() {
                            addChartEntry();
                        }
                    };

                    // Chart views must be changed on the UI thread, so the loop only posts the
                    // work there.
                    runOnUiThread(updateChart);

                    try {
                        // If the interrupt arrives outside the sleep, the interrupt flag stays set
                        // and makes the next sleep throw at once, so the loop still ends.
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        // Stopped from onPause
                        return;
                    }
                }
            }
        });

        mThreadChartRefresh.start();
    }

    private void addChartEntry() {
        LineData data = mChart.getData();
        // The new x is the current entry count, so after the 120 seeded points x goes 120, 121 and
        // on.
        final int      i = data.getDataSetByIndex(0).getEntryCount();

        data.addEntry(new Entry(i, mExchangeProvider.getActualCost()), 0);
        data.notifyDataChanged();

        mChart.notifyDataSetChanged();
        // Caps the visible window at 120 points, and moveViewToX then scrolls to the newest point.
        mChart.setVisibleXRangeMaximum(120);
        mChart.moveViewToX(data.getEntryCount());
    }

    @Override
    protected void refresh() {
        super.refresh();

        mCurRate = mExchangeProvider.getActualCost();

        mTvBtcCost.setText(StringHelper.getBalanceUsdStr(mCurRate));
        AnimationHelper.scale(mTvBtcCost);

        mTvBtc.setText(StringHelper.getBalanceBtcStr(mSbBtc.getProgress() / 1000d));
        AnimationHelper.scale(mTvBtc);

        // For example, 1.172 BTC at a rate of 100 shows 117.2 USD.
        mTvUsd.setText(StringHelper.getBalanceUsdStr((mSbBtc.getProgress() / 1000d) * mCurRate));
        AnimationHelper.scale(mTvUsd);

        mTvBtcMax.setText(StringHelper.getBalanceBtcStr(mMoneyService.getBalanceBtc()));
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mThreadChartRefresh != null) {
            mThreadChartRefresh.interrupt();
        }
    }

    @Override
    protected long getRefreshPeriod() {
        return Constants.REFRESH_STATE_PERIOD;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange;
    }
}
