/*
 * Attaches ShopSoftwareFrg's mRvEquipment field to the rv_items view under a given root view, and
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

public class ShopSoftwareFrg_ViewBinding implements Unbinder {
  private ShopSoftwareFrg target;

  @UiThread
  public ShopSoftwareFrg_ViewBinding(ShopSoftwareFrg target, View source) {
    this.target = target;

    // Throws with the field name in its message when rv_items is missing or not a RecyclerView.
    target.mRvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvEquipment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSoftwareFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind fail at the check above, and the fragment no
    // longer holds the list view afterwards.
    this.target = null;

    target.mRvEquipment = null;
  }
}
