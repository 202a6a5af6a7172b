/*
 * Binds ShopActivity's four product radio buttons to its fields and sends their checked changes to
 * onProductSelected, then undoes this in unbind. Each button is found once, cast to RadioButton
 * for the field and kept in a view field of its own so unbind can remove its listener. unbind may
 * run only once, and it clears the activity's fields before removing the listeners.
 */
package com.bradania.minerman.ui.activities.shop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class ShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopActivity target;

  private View view7f0b0048;

  private View view7f0b004c;

  private View view7f0b0053;

  private View view7f0b0049;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Searches the activity window's decor view, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One view serves as both a field and a listener source, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_farms, "field 'mBtnFarms' and method 'onProductSelected'");
    // castView throws if the view is not a RadioButton, so the field never holds a view of another
    // type.
    target.mBtnFarms = Utils.castView(view, R.id.btn_farms, "field 'mBtnFarms'", RadioButton.class);
    view7f0b0048 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Unlike the click listeners elsewhere, this one is not debounced: it runs on every
        // change, including a button being unchecked, and onProductSelected filters those out.
        target.onProductSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hardware, "field 'mBtnHardware' and method 'onProductSelected'");
    target.mBtnHardware = Utils.castView(view, R.id.btn_hardware, "field 'mBtnHardware'", RadioButton.class);
    view7f0b004c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onProductSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_software, "field 'mBtnSoftware' and method 'onProductSelected'");
    target.mBtnSoftware = Utils.castView(view, R.id.btn_software, "field 'mBtnSoftware'", RadioButton.class);
    view7f0b0053 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onProductSelected(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extra, "field 'mBtnExtra' and method 'onProductSelected'");
    target.mBtnExtra = Utils.castView(view, R.id.btn_extra, "field 'mBtnExtra'", RadioButton.class);
    view7f0b0049 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onProductSelected(button, checked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.mBtnFarms = null;
    target.mBtnHardware = null;
    target.mBtnSoftware = null;
    target.mBtnExtra = null;

    ((CompoundButton) view7f0b0048).setOnCheckedChangeListener(null);
    // The listener is removed first, or the radio button would still call back into the activity
    // it captured.
    view7f0b0048 = null;
    ((CompoundButton) view7f0b004c).setOnCheckedChangeListener(null);
    view7f0b004c = null;
    ((CompoundButton) view7f0b0053).setOnCheckedChangeListener(null);
    view7f0b0053 = null;
    ((CompoundButton) view7f0b0049).setOnCheckedChangeListener(null);
    view7f0b0049 = null;

    super.unbind();
  }
}
