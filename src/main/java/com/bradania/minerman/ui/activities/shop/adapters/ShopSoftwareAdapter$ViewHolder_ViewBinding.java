/*
 * Attaches a ShopSoftwareAdapter.ViewHolder to the views of one software row and later releases
 * them. The constructor looks up each widget by resource id in the source view and stores it in
 * the holder field of the same name. unbind nulls those fields and throws on a second call.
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

public class ShopSoftwareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopSoftwareAdapter.ViewHolder target;

  @UiThread
  public ShopSoftwareAdapter$ViewHolder_ViewBinding(ShopSoftwareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks this id or the view has a different class,
    // naming the field in the error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    // mPrLoading is an untyped View, so no class is requested.
    target.mPrLoading = Utils.findRequiredView(source, R.id.pr_loading, "field 'mPrLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSoftwareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind stop at the check above.
    this.target = null;

    target.mTvName = null;
    target.mBtnBuy = null;
    target.mTvPower = null;
    target.mTvTemperature = null;
    target.mTvSpeed = null;
    target.mPrLoading = null;
  }
}
