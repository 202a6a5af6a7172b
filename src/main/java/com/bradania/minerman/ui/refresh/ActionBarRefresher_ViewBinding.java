/*
 * Links the refresher's back-button field to the view found inside the action bar and routes its
 * clicks to onBtnBackClicked; unbind undoes both.
 */
package com.bradania.minerman.ui.refresh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class ActionBarRefresher_ViewBinding implements Unbinder {
  private ActionBarRefresher target;

  private View view2131230758;

  @UiThread
  public ActionBarRefresher_ViewBinding(final ActionBarRefresher target, View source) {
    this.target = target;

    View view;
    // Required lookup: ButterKnife throws if the action bar lacks this view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnBackClicked'");
    target.mBtnBack = view;
    view2131230758 = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionBarRefresher target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;

    // Clears the listener so the view no longer holds this target.
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
  }
}
