/*
 * Attaches a ShopExtraAdapter.ViewHolder to the widgets of one row and later detaches them. The
 * constructor looks up each view by resource id inside the source view and stores it in the holder
 * field of the same name. unbind clears those fields again, and can succeed only once per
 * instance.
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

public class ShopExtraAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopExtraAdapter.ViewHolder target;

  @UiThread
  public ShopExtraAdapter$ViewHolder_ViewBinding(ShopExtraAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with this id or the view is not of the
    // requested class; the quoted field name appears in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    target.mTvUsd = Utils.findRequiredViewAsType(source, R.id.tv_usd, "field 'mTvUsd'", TextView.class);
    target.mTvBtc = Utils.findRequiredViewAsType(source, R.id.tv_btc, "field 'mTvBtc'", TextView.class);
    target.mTvFlash = Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'mTvFlash'", TextView.class);
    // This lookup has no class argument because mPrLoading is declared as a plain View in the
    // holder.
    target.mPrLoading = Utils.findRequiredView(source, R.id.pr_loading, "field 'mPrLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopExtraAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above; nulling the
    // fields below stops the holder from referencing the row's views.
    this.target = null;

    target.mTvName = null;
    target.mBtnBuy = null;
    target.mTvUsd = null;
    target.mTvBtc = null;
    target.mTvFlash = null;
    target.mPrLoading = null;
  }
}
