/*
 * Binds StockFarmsActivity's list, no-data layout and two text fields to views in its layout, and
 * wires the shop button to onBtnShopClicked. unbind reverses all of this. The shop button view is
 * kept in a field only so its listener can be removed, and a second unbind throws
 * IllegalStateException.
 */
package com.bradania.minerman.ui.activities.stock.farms;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class StockFarmsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StockFarmsActivity target;

  private View view2131230777;

  @UiThread
  public StockFarmsActivity_ViewBinding(StockFarmsActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockFarmsActivity_ViewBinding(final StockFarmsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, throws; the quoted description names the field in
    // the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    // The no-data layout is bound as a plain View, so any view type at that id is accepted.
    target.mLtNoData = Utils.findRequiredView(source, R.id.lt_no_data, "field 'mLtNoData'");
    target.mTvFarmCount = Utils.findRequiredViewAsType(source, R.id.tv_farm_count, "field 'mTvFarmCount'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onBtnShopClicked'");
    view2131230777 = view;
    // The debounced listener forwards the click to onBtnShopClicked and drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShopClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StockFarmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLtNoData = null;
    target.mTvFarmCount = null;
    target.mTvSpeed = null;

    // The listener is removed before the reference is dropped, so the button stops pointing back
    // at the activity.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    super.unbind();
  }
}
