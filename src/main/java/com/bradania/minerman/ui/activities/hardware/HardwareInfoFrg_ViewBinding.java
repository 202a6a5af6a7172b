/*
 * Connects HardwareInfoFrg's six TextView fields to views in an inflated layout, and unbind
 * releases them.
 */
package com.bradania.minerman.ui.activities.hardware;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class HardwareInfoFrg_ViewBinding implements Unbinder {
  private HardwareInfoFrg target;

  @UiThread
  public HardwareInfoFrg_ViewBinding(HardwareInfoFrg target, View source) {
    this.target = target;

    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvFarm = Utils.findRequiredViewAsType(source, R.id.tv_farm, "field 'mTvFarm'", TextView.class);
    target.mTvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'mTvWear'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so any later unbind call throws "Bindings already cleared.".
    HardwareInfoFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no views after unbinding.
    target.mTvSpeed = null;
    target.mTvPower = null;
    target.mTvTemperature = null;
    target.mTvFarm = null;
    target.mTvWear = null;
    target.mTvState = null;
  }
}
