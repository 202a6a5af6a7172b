/*
 * Custom top bar view that inflates its own layout into itself, binds its views and fills them
 * from MoneyService and MessagesRepository. refresh reads the balances and unread count again each
 * time it is called, and the messages button opens the messages screen.
 */
package com.bradania.minerman.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.repositories.MessagesRepository;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.activities.email.MessagesActivity;

import java.util.Locale;

/**
 * Top bar of a screen: the back button (hidden until ActionBarRefresher.showBackButton), the USD,
 * BTC and flash balances, and the unread message count, which opens the messages screen.
 */
public class ActionBar extends LinearLayout {

    @BindView(R.id.tv_balance_usd)
    TextView mTvUsd;
    @BindView(R.id.tv_balance_btc)
    TextView mTvBtc;
    @BindView(R.id.tv_balance_flash)
    TextView mTvFlash;
    @BindView(R.id.btn_messages)
    Button mBtnMessages;

    private MoneyService mMoneyService;
    private MessagesRepository mMessagesRepository;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The layout is inflated into this view before binding, so the bound ids are found among
        // its children.
        inflate(context, R.layout.view_action_bar, this);
        ButterKnife.bind(this);
        mMoneyService = new MoneyService(context);
        mMessagesRepository = new MessagesRepository();
        // Filled once at construction, so the bar shows current values before any caller refreshes
        // it.
        refresh();
    }

    public void refresh() {
        mTvUsd.setText(StringHelper.getBalanceUsdStr(mMoneyService.getBalanceUsd()));
        mTvBtc.setText(StringHelper.getBalanceBtcStr(mMoneyService.getBalanceBtc()));
        mTvFlash.setText(StringHelper.getBalanceFlashStr(mMoneyService.getBalanceFlash()));
        // The button text is the envelope sign and the unread count; two unread messages give ✉ 2.
        mBtnMessages.setText(String.format(Locale.getDefault(), "✉ %d", mMessagesRepository.getUnreadItems().size()));
    }

    @OnClick(R.id.btn_messages)
    void onBtnMessagesClicked() {
        UiHelper.changeActivity(getContext(), MessagesActivity.class);
    }
}
