/*
 * Ties a view to a refresh action: the constructor binds annotated fields to that view, then calls
 * init, which runs before any subclass constructor body.
 */
package com.bradania.minerman.ui.refresh;

import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseRefresher<T extends View>  {

    protected T mView;


    protected BaseRefresher(T view) {
        mView = view;
        ButterKnife.bind(this, mView);
        init();
    }

    protected abstract void init();

    /*
        Called when the bound view should be refreshed
     */
    public abstract void refresh();


}
