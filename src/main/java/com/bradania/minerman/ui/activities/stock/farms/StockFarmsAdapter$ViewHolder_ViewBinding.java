/*
 * Binds the seven text views of one farm row to the fields of StockFarmsAdapter.ViewHolder,
 * finding each one under the row's root view. No click listeners are attached here, so unbind only
 * nulls the fields. unbind may run once and throws IllegalStateException on a second call.
 */
package com.bradania.minerman.ui.activities.stock.farms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class StockFarmsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind so that a repeated call can be detected.
   */
  private StockFarmsAdapter.ViewHolder target;

  @UiThread
  public StockFarmsAdapter$ViewHolder_ViewBinding(StockFarmsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws; the quoted text names the field in
    // the error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvHardwareCnt = Utils.findRequiredViewAsType(source, R.id.tv_hardware_count, "field 'mTvHardwareCnt'", TextView.class);
    target.mTvSoftwareCnt = Utils.findRequiredViewAsType(source, R.id.tv_software_count, "field 'mTvSoftwareCnt'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'mTvWear'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFarmsAdapter.ViewHolder target = this.target;
    // The null check marks the bindings as already released, which makes a second call fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvHardwareCnt = null;
    target.mTvSoftwareCnt = null;
    target.mTvTemperature = null;
    target.mTvWear = null;
    target.mTvSpeed = null;
    target.mTvPower = null;
  }
}
