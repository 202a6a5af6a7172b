/*
 * Fills SettingsActivity's three cost text views and wires the wipe button to its handler, then
 * undoes both in unbind. Each view must exist in the layout with the expected type, or the
 * constructor throws.
 */
package com.bradania.minerman.ui.activities.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  private View view7f0b0051;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is a TextView, so changing the layout to
    // another widget type fails here rather than later.
    target.mTvElectricityCost = Utils.findRequiredViewAsType(source, R.id.tv_electricity_cost, "field 'mTvElectricityCost'", TextView.class);
    target.mTvSpeedCost = Utils.findRequiredViewAsType(source, R.id.tv_speed_cost, "field 'mTvSpeedCost'", TextView.class);
    target.mTvBtcCost = Utils.findRequiredViewAsType(source, R.id.tv_btc_cost, "field 'mTvBtcCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wipe, "method 'onBtnWipeClicked'");
    view7f0b0051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnWipeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the activity's fields can still be cleared after this.target is nulled.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvElectricityCost = null;
    target.mTvSpeedCost = null;
    target.mTvBtcCost = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f0b0051.setOnClickListener(null);
    view7f0b0051 = null;

    super.unbind();
  }
}
