/*
 * Holds small UI routines. init creates a process-wide instance that loads the btn_buy sound and
 * offers a loading swap for buttons and an empty-list placeholder toggle, while the static
 * changeActivity methods start a screen after a short delay. getInstance returns null until init
 * has run.
 */
package com.bradania.minerman.services;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradania.minerman.R;
import com.bradania.minerman.root.Constants;

import java.util.List;

public class UiHelper {

    private static UiHelper sInstance;
    private MediaPlayer mMediaPlayer;

    private UiHelper(Context context) {
        mMediaPlayer = MediaPlayer.create(context, R.raw.btn_buy);
    }

    public static void init(Context context) {
        sInstance = new UiHelper(context);
    }

    public static UiHelper getInstance() {
        return sInstance;
    }

    /**
     * Shows loadingView in place of onClickView for ANIM_DURATION (750 ms), then swaps back;
     * INVISIBLE keeps both views in the layout.
     */
    public void animateOnClick(final View onClickView, final View loadingView) {
        loadingView.setVisibility(View.VISIBLE);
        onClickView.setVisibility(View.INVISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.INVISIBLE);
                onClickView.setVisibility(View.VISIBLE);
            }
        }, Constants.ANIM_DURATION);
    }

    public void ifNoData(RecyclerView list, View noData, List<?> items) {
        // A null or empty list shows the placeholder and removes the list from layout with GONE.
        if (items == null || items.isEmpty()) {
            noData.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }
        else {
            noData.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }

    public static void changeActivity(final Context context, final Class<?> clazz) {
        // The 150 ms delay is posted on the calling thread's Looper, so this must run on a Looper
        // thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startActivity(new Intent(context, clazz));
            }
        }, 150);
    }

    public static void changeActivity(final Context context, final Class clazz, final String nameExtra, final String valueExtra) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startActivity(new Intent(context, clazz).putExtra(nameExtra, valueExtra));
            }
        }, 150);
    }
}
