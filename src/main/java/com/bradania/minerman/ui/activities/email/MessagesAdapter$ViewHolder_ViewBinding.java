/*
 * Fills a message row holder's name, date and read-button fields from views found by ID inside the
 * row, and clears them again on unbind. Each lookup throws if the view is missing or of another
 * type, so the row layout must contain all three IDs.
 */
package com.bradania.minerman.ui.activities.email;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradania.minerman.R;

public class MessagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessagesAdapter.ViewHolder target;

  @UiThread
  public MessagesAdapter$ViewHolder_ViewBinding(MessagesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mBtnRead = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'mBtnRead'", Button.class);
  }

  /**
   * CallSuper requires any override of unbind to call this one. Unbinding twice throws
   * IllegalStateException, since the target is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDate = null;
    target.mBtnRead = null;
  }
}
