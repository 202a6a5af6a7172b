/*
 * Links BaseActivity's action bar field to its view: the one-argument constructor searches the
 * window's decor view, and unbind clears the field again.
 */
package com.bradania.minerman.ui.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.views.ActionBar;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookup, so a layout without the action bar leaves the field null instead of
    // failing.
    target.mActionBar = Utils.findOptionalViewAsType(source, R.id.actionbar, "field 'mActionBar'", ActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
