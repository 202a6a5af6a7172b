/*
 * Connects StockHardwareActivity to its layout by looking up the four views named by its @BindView
 * fields and routing the shop button's clicks to onBtnShopClicked. unbind reverses this. It clears
 * the target reference first, so a second unbind throws IllegalStateException.
 */
package com.bradania.minerman.ui.activities.stock.hardware;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class StockHardwareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StockHardwareActivity target;

  private View view2131230777;

  @UiThread
  public StockHardwareActivity_ViewBinding(StockHardwareActivity target) {
    // With no root view given, the lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockHardwareActivity_ViewBinding(final StockHardwareActivity target, View source) {
    // The base binding runs before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    target.mLtNoData = Utils.findRequiredView(source, R.id.lt_no_data, "field 'mLtNoData'");
    target.mTvHardwareCount = Utils.findRequiredViewAsType(source, R.id.tv_hardware_count, "field 'mTvHardwareCount'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onBtnShopClicked'");
    // Kept so that unbind can remove the listener from the same button.
    view2131230777 = view;
    // ButterKnife's DebouncingOnClickListener drops a rapid repeat tap, so the shop is not opened
    // twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnShopClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StockHardwareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLtNoData = null;
    target.mTvHardwareCount = null;
    target.mTvSpeed = null;

    // Clearing the listener means the button no longer refers to the activity through the
    // anonymous listener.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    super.unbind();
  }
}
