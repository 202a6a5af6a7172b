/*
 * Prepares an MPAndroidChart line chart for live plotting: no description or legend, drag without
 * zoom, an unlabeled x axis, and a y axis starting at zero. It attaches one empty, filled data set
 * bound to the left axis, so callers only add entries to the chart's existing data later.
 */
package com.bradania.minerman.services;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

public class ChartHelper {

    /**
     * limit caps both y axes when positive; with zero or a negative value the library derives the
     * maximum from the data, while limit 100 fixes the top at 100.
     */
    public static void initLineChart(LineChart chart, float limit) {
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.TRANSPARENT);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        XAxis xl = chart.getXAxis();
        xl.setTypeface(Typeface.SANS_SERIF);
        xl.setTextColor(Color.WHITE);
        xl.setDrawLabels(false);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        if (limit > 0) {
            leftAxis.setAxisMaximum(limit);
        }
        leftAxis.setTypeface(Typeface.SANS_SERIF);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);

        YAxis rightAxis = chart.getAxisRight();
        // The right axis is hidden but gets the same bounds, so both axes stay consistent.
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        if (limit > 0) {
            rightAxis.setAxisMaximum(limit);
        }
        rightAxis.setTypeface(Typeface.SANS_SERIF);
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(Color.WHITE);

        LineDataSet set1;
        // A null value list and label create the set without entries; circles and values are
        // turned off so only the filled line shows.
        set1 = new LineDataSet(null, null);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(ColorTemplate.rgb("AA66BB"));
        set1.setCircleColor(Color.WHITE);
        set1.setLineWidth(2f);
        set1.setCircleRadius(0f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.rgb("#2342AA"));
        set1.setDrawFilled(true);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setValueTextColor(Color.WHITE);
        set1.setValueTextSize(9f);
        set1.setDrawValues(false);

        LineData data = new LineData(set1);
        chart.setData(data);

        // Forces a redraw so the new configuration shows at once.
        chart.invalidate();
    }
}
