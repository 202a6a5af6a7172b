/*
 * Connects FarmActivity to its layout. The constructor fills the activity's eight text view fields
 * from the source view. It also gives each of the six action buttons a click listener that calls
 * the matching activity method. Each button is kept in its own field so unbind can detach its
 * listener. unbind also nulls the activity's fields, then lets the base class clear its own
 * bindings, and it may be called only once.
 */
package com.bradania.minerman.ui.activities.farm;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class FarmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FarmActivity target;

  /**
   * Button views kept only so unbind can remove their click listeners.
   */
  private View view2131230759;

  private View view2131230760;

  private View view2131230765;

  private View view2131230763;

  private View view2131230774;

  private View view2131230775;

  @UiThread
  public FarmActivity_ViewBinding(FarmActivity target) {
    // Without an explicit source, the activity's window decor view is searched, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmActivity_ViewBinding(final FarmActivity target, View source) {
    // The base binding is set up first with the same target and source, so BaseActivity's views
    // are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // holds a different view type there.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'mTvWear'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
    target.mTvHardwareCount = Utils.findRequiredViewAsType(source, R.id.tv_hardware_count, "field 'mTvHardwareCount'", TextView.class);
    target.mTvSoftwareCount = Utils.findRequiredViewAsType(source, R.id.tv_software_count, "field 'mTvSoftwareCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_hardware, "method 'onBtnConnectHardwareClicked'");
    view2131230759 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // pending one, so a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConnectHardwareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connect_software, "method 'onBtnConnectSoftwareClicked'");
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConnectSoftwareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enable, "method 'onBtnEnableClicked'");
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEnableClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disable, "method 'onBtnDisableClicked'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDisableClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repair, "method 'onBtnRepairClicked'");
    view2131230774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRepairClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sell, "method 'onBtnSellClicked'");
    view2131230775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSellClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FarmActivity target = this.target;
    // A second unbind is refused, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvWear = null;
    target.mTvTemperature = null;
    target.mTvSpeed = null;
    target.mTvPower = null;
    target.mTvHardwareCount = null;
    target.mTvSoftwareCount = null;

    // Listeners are removed so the buttons no longer reference the activity after teardown.
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;

    // The base class is unbound last, after this class has cleared everything it set.
    super.unbind();
  }
}
