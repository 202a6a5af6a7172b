/*
 * Base for landscape screens: it inflates the subclass layout, binds views and keeps a list of
 * refreshers that redraw parts of the screen. Refreshers run on every resume and on a repeating
 * main-thread timer that lives from onStart to onStop. An event-bus registration covers the same
 * span. Balance and message events redraw only the action bar. Subclasses supply the layout, set
 * up services before the refresher list exists, and build their UI on each resume.
 */
package com.bradania.minerman.ui.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradania.minerman.R;
import com.bradania.minerman.events.ChangeBalanceEvent;
import com.bradania.minerman.events.NewMessageEvent;
import com.bradania.minerman.root.Constants;
import com.bradania.minerman.services.BillingService;
import com.bradania.minerman.services.SoundsHelper;
import com.bradania.minerman.ui.activities.main.MainActivity;
import com.bradania.minerman.ui.refresh.ActionBarRefresher;
import com.bradania.minerman.ui.refresh.BaseRefresher;
import com.bradania.minerman.ui.views.ActionBar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Optional: it is null when the layout has no view with this id, so every use checks for null
     * first.
     */
    @Nullable
    @BindView(R.id.actionbar)
    protected ActionBar mActionBar;

    private Handler mRefreshHandler;
    private Runnable mRefreshRunnable;

    protected FirebaseAnalytics mFirebaseAnalytics;
    protected List<BaseRefresher> mRefreshers;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(getLayout());
        ButterKnife.bind(this);

        // Runs before initRefreshment, so mRefreshers is still null here; subclasses should add
        // refreshers from initUI or later.
        initServices();
        initRefreshment();
    }

    private void initRefreshment() {
        mRefreshers = new ArrayList<>();
        if (mActionBar != null) {
            ActionBarRefresher actionBarRefresher = new ActionBarRefresher(mActionBar);
            // Exact class match, so a subclass of MainActivity still gets the back button.
            if (!this.getClass().equals(MainActivity.class)) {
                actionBarRefresher.showBackButton(this);
            }
            mRefreshers.add(actionBarRefresher);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initUI runs on every resume, not once, so it must tolerate repeated calls.
        initUI();
        refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration errors are printed and swallowed so start-up continues.
        try { EventBus.getDefault().register(BaseActivity.this); } catch (Exception e) { e.printStackTrace(); }
        initPeriodicRefresh();
        BillingService.init(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SoundsHelper.release();
        try { EventBus.getDefault().unregister(BaseActivity.this); } catch (Exception e) { e.printStackTrace(); }
        // Drops the pending repost, which ends the refresh loop; the next onStart builds a fresh
        // handler and loop.
        mRefreshHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    public void onBalanceChangeEvent(ChangeBalanceEvent event) {
        if (mActionBar != null) {
            mActionBar.refresh();
        }
    }

    @Subscribe
    public void onNewMessageEvent(NewMessageEvent event) {
        if (mActionBar != null) {
            mActionBar.refresh();
        }
    }

    protected void refresh() {
        for (BaseRefresher refresher : mRefreshers) {
            refresher.refresh();
        }
    }

    /*
        Periodic update of the UI
     */
    private void initPeriodicRefresh() {
        mRefreshHandler = new Handler();
        mRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Reposts itself before refreshing; with a period of 1000, refresh runs about once
                // a second until onStop clears the handler.
                mRefreshHandler.postDelayed(mRefreshRunnable, getRefreshPeriod());
                refresh();
            }
        };
        mRefreshHandler.post(mRefreshRunnable);
    }


    protected abstract int getLayout();


    protected abstract void initServices();

    protected abstract void initUI();

    /**
     * Override to change the loop interval, given in milliseconds as postDelayed expects.
     */
    protected long getRefreshPeriod() {
        return Constants.REFRESH_UI_PERIOD;
    }
}
