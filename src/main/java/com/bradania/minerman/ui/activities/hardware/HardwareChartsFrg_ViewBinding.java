/*
 * Connects HardwareChartsFrg's six chart and label fields to views in an inflated layout, and
 * unbind detaches them again.
 */
package com.bradania.minerman.ui.activities.hardware;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.github.mikephil.charting.charts.LineChart;

public class HardwareChartsFrg_ViewBinding implements Unbinder {
  private HardwareChartsFrg target;

  @UiThread
  public HardwareChartsFrg_ViewBinding(HardwareChartsFrg target, View source) {
    this.target = target;

    target.mChartSpeed = Utils.findRequiredViewAsType(source, R.id.chart_speed, "field 'mChartSpeed'", LineChart.class);
    target.mChartTemp = Utils.findRequiredViewAsType(source, R.id.chart_temp, "field 'mChartTemp'", LineChart.class);
    target.mChartPower = Utils.findRequiredViewAsType(source, R.id.chart_power, "field 'mChartPower'", LineChart.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw "Bindings already cleared."
    // instead of passing silently.
    HardwareChartsFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they are not reached
    // after the layout is gone.
    target.mChartSpeed = null;
    target.mChartTemp = null;
    target.mChartPower = null;
    target.mTvSpeed = null;
    target.mTvTemperature = null;
    target.mTvPower = null;
  }
}
