/*
 * Assigns the six TextView fields of StockHardwareAdapter.ViewHolder by looking them up in the row
 * view passed as source. unbind sets those fields back to null. Each binding can be unbound once,
 * and a second unbind throws IllegalStateException because the target reference has already been
 * cleared.
 */
package com.bradania.minerman.ui.activities.stock.hardware;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class StockHardwareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockHardwareAdapter.ViewHolder target;

  @UiThread
  public StockHardwareAdapter$ViewHolder_ViewBinding(StockHardwareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain all six ids, because each required lookup throws if an id is
    // missing.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvFarm = Utils.findRequiredViewAsType(source, R.id.tv_farm, "field 'mTvFarm'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'mTvWear'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StockHardwareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above reject any later call.
    this.target = null;

    target.mTvName = null;
    target.mTvPower = null;
    target.mTvTemperature = null;
    target.mTvFarm = null;
    target.mTvSpeed = null;
    target.mTvWear = null;
  }
}
