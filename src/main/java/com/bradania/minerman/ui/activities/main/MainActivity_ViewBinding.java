/*
 * Connects MainActivity's six menu buttons to its click handlers and later detaches them. The
 * constructor finds each button in the source view, keeps it in its own field and installs a
 * debouncing listener that calls the matching handler. unbind reverses this for every kept view
 * and then hands off to the base binding, and it may run only once per instance.
 */
package com.bradania.minerman.ui.activities.main;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MainActivity target;

  private View view7f0b0048;

  private View view7f0b004c;

  private View view7f0b0053;

  private View view7f0b004d;

  private View view7f0b0045;

  private View view7f0b0052;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity window's decor view as the root, so each button id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_farms, "method 'onBtnFarmsClicked'");
    view7f0b0048 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap starts the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnFarmsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hardware, "method 'onBtnHardwareClicked'");
    view7f0b004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnHardwareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_software, "method 'onBtnSoftwareClicked'");
    view7f0b0053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSoftwareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onBtnShopClicked'");
    view7f0b004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnShopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onBtnExchangeClicked'");
    view7f0b0045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnExchangeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settings, "method 'onBtnSettingsClicked'");
    view7f0b0052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSettingsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later call fail here instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view7f0b0048.setOnClickListener(null);
    view7f0b0048 = null;
    view7f0b004c.setOnClickListener(null);
    view7f0b004c = null;
    view7f0b0053.setOnClickListener(null);
    view7f0b0053 = null;
    view7f0b004d.setOnClickListener(null);
    view7f0b004d = null;
    view7f0b0045.setOnClickListener(null);
    view7f0b0045 = null;
    view7f0b0052.setOnClickListener(null);
    view7f0b0052 = null;

    super.unbind();
  }
}
