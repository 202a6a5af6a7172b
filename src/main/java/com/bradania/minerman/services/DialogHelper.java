/*
 * Builds the app's modal dialogs from custom layouts. showDialogAsync shows a non-cancelable wait
 * dialog with an animated progress bar and runs a command when the wait ends, or at once if the
 * user spends a flash. showDialog is a yes/no question whose yes runs a command, and
 * showDialogAddMoney is a question that leads to the shop. A failed flash spend falls back to that
 * shop question.
 */
package com.bradania.minerman.services;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.ui.activities.shop.ShopActivity;

public class DialogHelper {

    /**
     * Needs a thread with a Looper, such as the main thread, because the delayed completion is
     * posted through a Handler on the caller's thread.
     */
    public static void showDialogAsync(final Context context, int message, long duration, final Runnable command) {
        final MoneyService moneyService = new MoneyService(context);
        BillingService.getInstance();
        Handler handler = new Handler();
        // A one-element array gives the anonymous listeners a shared, mutable flag; a flash that
        // ends the wait early sets it, so the timer does not dismiss the dialog and run the
        // command a second time.
        final boolean[] enough = new boolean[1];
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_async_task, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        // Spending a flash skips the waiting time
        view.findViewById(R.id.btn_flash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    moneyService.takeFlash();
                    enough[0] = true;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (command != null) {
                        command.run();
                    }
                } catch (NotEnoughMoneyException e) {
                    // Without a flash, the wait dialog stays open and the timer still completes
                    // it; the user is offered the shop to get more.
                    showDialog(context, e.getMessage(), new Runnable() {
                        @Override
                        public void run() {
                            UiHelper.changeActivity(context, ShopActivity.class, ShopActivity.INTENT_PRODUCT, ShopActivity.EXTRA_PRODUCT_EXTRA);
                        }
                    });
                    e.printStackTrace();
                }
            }
        });
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(message);
        dialog.show();
        View pr = view.findViewById(R.id.pr_loading);
        // Animates the bar's progress property to PROGRESS_MAX over the same duration the timer
        // waits, slowing toward the end.
        ObjectAnimator anim = ObjectAnimator.ofInt(pr, "progress", PROGRESS_MAX);
        anim.setDuration(duration);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (enough[0])
                    return;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (command != null) {
                    command.run();
                }
            }
        }, duration);
    }

    private static final int PROGRESS_MAX = 100;

    public static void showDialog(final Context context, String message, final Runnable command) {
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_question, null);
        // Unlike the wait dialog, this one keeps the builder's default cancelability, so back or
        // an outside tap closes it without running the command.
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // command is run without a null check, so callers must pass one.
                command.run();
            }
        });
        view.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(message);
        dialog.show();
    }

    public static void showDialogAddMoney(final Context context, String message) {
            showDialog(context, message, new Runnable() {
                @Override
                public void run() {
                    UiHelper.changeActivity(context, ShopActivity.class, ShopActivity.INTENT_PRODUCT, ShopActivity.EXTRA_PRODUCT_EXTRA);
                }
            });
    }
}
