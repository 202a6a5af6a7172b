/*
 * Shows short Snackbar messages anchored to the view given at construction, which Snackbar uses to
 * find its parent.
 */
package com.bradania.minerman.services;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarHelper {

    private View view;

    public SnackbarHelper(View view) {
        this.view = view;
    }

    public void show(String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
