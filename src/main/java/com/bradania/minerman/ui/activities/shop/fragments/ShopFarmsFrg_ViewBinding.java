/*
 * Attaches ShopFarmsFrg's mRvMiningFarms field to the rv_items view under a given root view, and
 * clears it on unbind.
 */
package com.bradania.minerman.ui.activities.shop.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class ShopFarmsFrg_ViewBinding implements Unbinder {
  private ShopFarmsFrg target;

  @UiThread
  public ShopFarmsFrg_ViewBinding(ShopFarmsFrg target, View source) {
    this.target = target;

    // Throws with the field name in the message if rv_items is missing or of another view type.
    target.mRvMiningFarms = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvMiningFarms'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFarmsFrg target = this.target;
    // The first unbind nulls target, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMiningFarms = null;
  }
}
