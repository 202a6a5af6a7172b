/*
 * Binds ActionBar's three balance text fields and its messages button from the bar's own view
 * tree, and routes button clicks to onBtnMessagesClicked. On unbind it nulls those fields and
 * detaches the listener, and it refuses a second call.
 */
package com.bradania.minerman.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class ActionBar_ViewBinding implements Unbinder {
  private ActionBar target;

  private View view2131230762;

  @UiThread
  public ActionBar_ViewBinding(ActionBar target) {
    // The bar is its own source, since its layout was inflated into itself.
    this(target, target);
  }

  @UiThread
  public ActionBar_ViewBinding(final ActionBar target, View source) {
    this.target = target;

    View view;
    target.mTvUsd = Utils.findRequiredViewAsType(source, R.id.tv_balance_usd, "field 'mTvUsd'", TextView.class);
    target.mTvBtc = Utils.findRequiredViewAsType(source, R.id.tv_balance_btc, "field 'mTvBtc'", TextView.class);
    target.mTvFlash = Utils.findRequiredViewAsType(source, R.id.tv_balance_flash, "field 'mTvFlash'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_messages, "field 'mBtnMessages' and method 'onBtnMessagesClicked'");
    target.mBtnMessages = Utils.castView(view, R.id.btn_messages, "field 'mBtnMessages'", Button.class);
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMessagesClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUsd = null;
    target.mTvBtc = null;
    target.mTvFlash = null;
    target.mBtnMessages = null;

    // Detaching the listener stops the button from holding the bar after unbind.
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
  }
}
