/*
 * Shows live line charts of one hardware item's power, temperature and speed, with text readouts
 * of the current values. initUI loads the model from the id in the arguments, seeds each chart
 * with 120 copies of the current reading, and then starts a background thread. Every 150 ms that
 * thread posts work to the UI thread, which appends one sample per chart, scrolls toward the
 * newest point and rewrites the labels. The thread runs until it is interrupted, in onPause or
 * when periodicChartDraw starts a replacement.
 */
package com.bradania.minerman.ui.activities.hardware;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.helpers.HardwareHelper;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.services.ChartHelper;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.core.BaseFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class HardwareChartsFrg extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the hardware id and initIntent reads it back.
     */
    public static final String EXTRA_ID = "EXTRA_ID";
    @BindView(R.id.chart_speed)
    LineChart mChartSpeed;
    @BindView(R.id.chart_temp)
    LineChart mChartTemp;
    @BindView(R.id.chart_power)
    LineChart mChartPower;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(R.id.tv_power)
    TextView mTvPower;
    private HardwareModel mHardware;
    /**
     * Refresher started by periodicChartDraw, kept so that it can be interrupted before a
     * replacement starts and in onPause.
     */
    private Thread mThreadChartRefresh;

    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * fragment is recreated from its arguments.
     */
    public static HardwareChartsFrg newInstance(String hardwareId) {

        HardwareChartsFrg fragment = new HardwareChartsFrg();
        Bundle args = new Bundle();
        args.putString(EXTRA_ID, hardwareId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.frg_farm_charts;
    }

    @Override
    protected void initServices() {
    }

    @Override
    protected void initUI() {
        // Must run before initCharts, because the seeding loops read current values from
        // mHardware.
        initIntent();
        initCharts();
    }

    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {

            //Arguments
            String hardwareId = arguments.getString(EXTRA_ID);

            //Services
            HardwareRepository hardwareRepository = new HardwareRepository();

            //Load model
            mHardware = hardwareRepository.getItem(hardwareId);

        }
    }

    private void initCharts() {

        //Init power
        ChartHelper.initLineChart(mChartPower, 0);
        // Seeds points at x = 0..119 that all hold the same current reading, so the chart opens
        // with a full, flat window. It relies on initLineChart leaving data with a data set at
        // index 0.
        for (int i = 0; i < 2 * 60; i++) {
            LineData data = mChartPower.getData();
            data.addEntry(new Entry(i, HardwareHelper.getActualPower(mHardware)), 0);
        }

        //Init temp
        ChartHelper.initLineChart(mChartTemp, 0);
        for (int i = 0; i < 2 * 60; i++) {
            LineData data = mChartTemp.getData();
            data.addEntry(new Entry(i, HardwareHelper.getActualTemperature(mHardware)), 0);
        }

        //Init speed
        ChartHelper.initLineChart(mChartSpeed, 0);
        for (int i = 0; i < 2 * 60; i++) {
            LineData data = mChartSpeed.getData();
            data.addEntry(new Entry(i, HardwareHelper.getActualSpeed(mHardware)), 0);
        }

        //Start dynamic drawing
        periodicChartDraw();
    }

    private void periodicChartDraw() {

        //Stop if already Running
        if (mThreadChartRefresh != null) mThreadChartRefresh.interrupt();

        mThreadChartRefresh = new Thread(new Runnable() {

            @Override
            public void run() {

                // Loops until interrupted. An interrupt that arrives outside sleep leaves the flag
                // set, so the next sleep throws at once and the thread still ends.
                while (true) {

                    //Refresh
                    FragmentActivity activity = getActivity();
                    // getActivity is null while the fragment is detached. That tick is skipped,
                    // but the loop keeps sleeping and retrying.
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addChartEntry();
                                refreshUI();
                            }
                        });
                    }
                    try {
                        // At 150 ms per sample, 120 visible points span about 18 seconds.
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        //Stopped from outside
                        return;
                    }

                }
            }
        });
        mThreadChartRefresh.start();
    }

    private void refreshUI() {
        mTvTemperature.setText(StringHelper.getTempStr(HardwareHelper.getActualTemperature(mHardware)));
        mTvPower.setText(StringHelper.getPowerStr(HardwareHelper.getActualPower(mHardware)));
        mTvSpeed.setText(StringHelper.getSpeedStr(HardwareHelper.getActualSpeed(mHardware)));
    }

    /**
     * Uses the data set's entry count as the next x, so after seeding the first new point lands at
     * x = 120, then 121, and so on.
     */
    void addChartEntry() {

        //Speed
        LineData speedData = mChartSpeed.getData();
        speedData.addEntry(new Entry(speedData.getDataSetByIndex(0).getEntryCount(), HardwareHelper.getActualSpeed(mHardware)), 0);
        // The data and then the chart are notified so their ranges are recalculated before the
        // redraw.
        speedData.notifyDataChanged();
        mChartSpeed.notifyDataSetChanged();
        // Caps the view at 120 x units, and moveViewToX scrolls toward the newest sample so older
        // points move off the left.
        mChartSpeed.setVisibleXRangeMaximum(120);
        mChartSpeed.moveViewToX(speedData.getEntryCount());

        //Temp
        LineData tempData = mChartTemp.getData();
        tempData.addEntry(new Entry(tempData.getDataSetByIndex(0).getEntryCount(), HardwareHelper.getActualTemperature(mHardware)), 0);
        tempData.notifyDataChanged();
        mChartTemp.notifyDataSetChanged();
        mChartTemp.setVisibleXRangeMaximum(120);
        mChartTemp.moveViewToX(speedData.getEntryCount());

        //Power
        LineData powerData = mChartPower.getData();
        powerData.addEntry(new Entry(powerData.getDataSetByIndex(0).getEntryCount(), HardwareHelper.getActualPower(mHardware)), 0);
        powerData.notifyDataChanged();
        mChartPower.notifyDataSetChanged();
        mChartPower.setVisibleXRangeMaximum(120);
        mChartPower.moveViewToX(speedData.getEntryCount());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresher so it no longer posts chart updates while the fragment is paused.
        if (mThreadChartRefresh != null) mThreadChartRefresh.interrupt();
    }
}
