/*
 * Fragment counterpart of the activity base: it inflates and binds the subclass layout, then runs
 * initServices and rebuilds UI on each resume. Between onStart and onStop it keeps an event-bus
 * registration and a repeating refresh on the main thread. Unlike the activity, the interval is
 * the fixed constant, and refresh does nothing until a subclass overrides it.
 */
package com.bradania.minerman.ui.core;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bradania.minerman.root.Constants;
import com.bradania.minerman.services.SoundsHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    private Handler mRefreshHandler;
    private Runnable mRefreshRunnable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters, and the
        // fragment manager adds the returned view.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        initServices();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initUI();
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration errors are printed and swallowed so start-up continues.
        try { EventBus.getDefault().register(BaseFragment.this); } catch (Exception e) { e.printStackTrace(); }
        initPeriodicRefresh();
    }


    @Override
    public void onStop() {
        super.onStop();
        SoundsHelper.release();
        try { EventBus.getDefault().unregister(BaseFragment.this); } catch (Exception e) { e.printStackTrace(); }
        mRefreshHandler.removeCallbacksAndMessages(null);
        mRefreshRunnable = null;
    }

    /**
     * Hook called on resume and on each loop tick; empty by default.
     */
    protected void refresh() {}

    private void initPeriodicRefresh() {
        mRefreshHandler = new Handler();
        mRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                mRefreshHandler.postDelayed(mRefreshRunnable, Constants.REFRESH_UI_PERIOD);
                refresh();
            }
        };
        mRefreshHandler.post(mRefreshRunnable);
    }


    protected abstract int getLayout();


    protected abstract void initServices();

    protected abstract void initUI();
}
