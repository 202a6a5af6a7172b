/*
 * Connects StockSoftwareActivity to its layout by looking up the three views named by its
 * @BindView fields and routing the shop button's clicks to onBtnShopClicked. unbind reverses this.
 * It clears the target reference first, so a second unbind throws IllegalStateException.
 */
package com.bradania.minerman.ui.activities.stock.software;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class StockSoftwareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StockSoftwareActivity target;

  private View view2131230777;

  @UiThread
  public StockSoftwareActivity_ViewBinding(StockSoftwareActivity target) {
    // With no root view given, the lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockSoftwareActivity_ViewBinding(final StockSoftwareActivity target, View source) {
    // The base binding runs before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from activity_stock_software, and the
    // message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    target.mLtNoData = Utils.findRequiredView(source, R.id.lt_no_data, "field 'mLtNoData'");
    target.mTvSoftwareCount = Utils.findRequiredViewAsType(source, R.id.tv_software_count, "field 'mTvSoftwareCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onBtnShopClicked'");
    view2131230777 = view;
    // ButterKnife's DebouncingOnClickListener drops a rapid repeat tap before it reaches
    // onBtnShopClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnShopClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StockSoftwareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLtNoData = null;
    target.mTvSoftwareCount = null;

    // The button is kept in a field so that its listener can be removed here, which leaves the
    // button with no reference to the activity.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    super.unbind();
  }
}
