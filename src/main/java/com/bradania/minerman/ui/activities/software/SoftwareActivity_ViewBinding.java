/*
 * Connects SoftwareActivity's annotated text fields and click handlers to views in its layout, and
 * undoes that on unbind. The constructor looks up each required view by id and stores the text
 * views in the activity's fields. It gives each of the four buttons a debouncing listener that
 * forwards the click to the matching handler method. The button views are also kept in fields so
 * that unbind can detach those listeners. unbind may run once: it drops the target, nulls the
 * activity's fields and removes the listeners, then lets the base binding clear its own.
 */
package com.bradania.minerman.ui.activities.software;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class SoftwareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SoftwareActivity target;

  private View view2131230774;

  private View view2131230775;

  private View view2131230764;

  private View view2131230767;

  @UiThread
  public SoftwareActivity_ViewBinding(SoftwareActivity target) {
    // The single-argument form searches the window's decor view, so the whole activity layout is
    // available for lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoftwareActivity_ViewBinding(final SoftwareActivity target, View source) {
    // The base binding binds the fields BaseActivity declares before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // description names the field in that error.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvFarm = Utils.findRequiredViewAsType(source, R.id.tv_farm, "field 'mTvFarm'", TextView.class);
    target.mTvWear = Utils.findRequiredViewAsType(source, R.id.tv_wear, "field 'mTvWear'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'mTvPower'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    // Buttons only need to exist; their concrete type is not checked, because only
    // setOnClickListener is used.
    view = Utils.findRequiredView(source, R.id.btn_repair, "method 'onBtnRepairClicked'");
    view2131230774 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not open two confirm dialogs.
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
    view = Utils.findRequiredView(source, R.id.btn_disconnect, "method 'onBtnDisconnectClicked'");
    view2131230764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDisconnectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_farm, "method 'onBtnFarmClicked'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFarmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SoftwareActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
    target.mTvFarm = null;
    target.mTvWear = null;
    target.mTvSpeed = null;
    target.mTvPower = null;
    target.mTvTemperature = null;

    // Each listener is removed before its reference is dropped, so the button no longer holds a
    // path back to the activity.
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;

    // The base fields are cleared last, after this class has released everything it set.
    super.unbind();
  }
}
