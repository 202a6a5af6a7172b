/*
 * Attaches a ShopFarmAdapter.ViewHolder to the seven widgets of one farm row and later releases
 * them. The constructor looks up each view by resource id in the source view and assigns it to the
 * holder field of the same name. unbind nulls those fields again and throws if the bindings were
 * already cleared.
 */
package com.bradania.minerman.ui.activities.shop.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class ShopFarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopFarmAdapter.ViewHolder target;

  @UiThread
  public ShopFarmAdapter$ViewHolder_ViewBinding(ShopFarmAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from the layout or the view has another class;
    // the quoted field name is used in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
    target.mTvHardwareCapacity = Utils.findRequiredViewAsType(source, R.id.tv_hardware_capacity, "field 'mTvHardwareCapacity'", TextView.class);
    target.mTvSoftwareCapacity = Utils.findRequiredViewAsType(source, R.id.tv_software_capacity, "field 'mTvSoftwareCapacity'", TextView.class);
    // Unlike the other shop rows, this holder declares mPrLoading as a ProgressBar, so it goes
    // through the typed lookup that checks the class.
    target.mPrLoading = Utils.findRequiredViewAsType(source, R.id.pr_loading, "field 'mPrLoading'", ProgressBar.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFarmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind hit the check above; the nulls below then
    // release every view the holder kept.
    this.target = null;

    target.mTvName = null;
    target.mBtnBuy = null;
    target.mTvPower = null;
    target.mTvHardwareCapacity = null;
    target.mTvSoftwareCapacity = null;
    target.mPrLoading = null;
    target.mTvTemperature = null;
  }
}
