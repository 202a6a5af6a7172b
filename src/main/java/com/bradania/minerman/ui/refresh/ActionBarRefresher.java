/*
 * Refresher for the action bar that redraws it on demand. Once showBackButton has supplied an
 * activity, it also shows a back button that calls that activity's onBackPressed.
 */
package com.bradania.minerman.ui.refresh;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.views.ActionBar;

public class ActionBarRefresher extends BaseRefresher<ActionBar> {

    @BindView(R.id.btn_back)
    View mBtnBack;

    private Activity mActivity;


    public ActionBarRefresher(ActionBar view) {
        super(view);
    }

    @Override
    protected void init() {}

    @Override
    public void refresh() {
        mView.refresh();
    }

    @OnClick(R.id.btn_back)
    void onBtnBackClicked() {
        // Relies on mActivity, which is set only by showBackButton.
        mActivity.onBackPressed();
    }

    /**
     * Returns itself so calls can be chained.
     */
    public ActionBarRefresher showBackButton(Activity activity) {
        mActivity = activity;
        mBtnBack.setVisibility(View.VISIBLE);
        return this;
    }
}
