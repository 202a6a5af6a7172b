/*
 * Attaches a ShopHardwareAdapter.ViewHolder to the views of one hardware row and later releases
 * them. The constructor finds each widget by id in the source view and stores it in the holder
 * field of the same name. unbind reverses this and may run only once per instance.
 */
package com.bradania.minerman.ui.activities.shop.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class ShopHardwareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopHardwareAdapter.ViewHolder target;

  @UiThread
  public ShopHardwareAdapter$ViewHolder_ViewBinding(ShopHardwareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is of another class, and names the
    // field in its message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    // No class is checked here because mPrLoading is an untyped View in the holder.
    target.mPrLoading = Utils.findRequiredView(source, R.id.pr_loading, "field 'mPrLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHardwareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind fail at the check above.
    this.target = null;

    target.mTvName = null;
    target.mBtnBuy = null;
    target.mTvPower = null;
    target.mTvTemperature = null;
    target.mTvSpeed = null;
    target.mPrLoading = null;
  }
}
