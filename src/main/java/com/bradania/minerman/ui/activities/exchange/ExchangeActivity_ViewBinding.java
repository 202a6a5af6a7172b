/*
 * Looks up the exchange screen's chart, four text views and seek bar by ID, and wires the exchange
 * button to onBtnExchangeClicked. unbind clears these fields and removes the button's listener
 * before the base binding unbinds.
 */
package com.bradania.minerman.ui.activities.exchange;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

public class ExchangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExchangeActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnExchange;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // With no root view given, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_btc, "field 'mChart'", LineChart.class);
    target.mTvBtcCost = Utils.findRequiredViewAsType(source, R.id.tv_btc_cost, "field 'mTvBtcCost'", TextView.class);
    target.mTvBtc = Utils.findRequiredViewAsType(source, R.id.tv_btc, "field 'mTvBtc'", TextView.class);
    target.mTvUsd = Utils.findRequiredViewAsType(source, R.id.tv_usd, "field 'mTvUsd'", TextView.class);
    target.mSbBtc = Utils.findRequiredViewAsType(source, R.id.sb_btc, "field 'mSbBtc'", AppCompatSeekBar.class);
    target.mTvBtcMax = Utils.findRequiredViewAsType(source, R.id.tv_btc_max, "field 'mTvBtcMax'", TextView.class);
    // The lookup throws if no view with this ID exists, so the layout must contain the button.
    View view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onBtnExchangeClicked'");
    btnExchange = view;
    // The debouncing listener drops clicks that come in too close together, which helps keep a
    // fast double tap from starting two exchanges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnExchangeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.mTvBtcCost = null;
    target.mTvBtc = null;
    target.mTvUsd = null;
    target.mSbBtc = null;
    target.mTvBtcMax = null;

    // Removing the listener drops its reference to the activity, so the unbound button does not
    // keep the activity alive.
    btnExchange.setOnClickListener(null);
    btnExchange = null;

    super.unbind();
  }
}
