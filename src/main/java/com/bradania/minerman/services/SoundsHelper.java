/*
 * Plays raw sound resources through one shared MediaPlayer; each new sound releases the previous
 * player first, so only one sound plays at a time.
 */
package com.bradania.minerman.services;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundsHelper {

    private static MediaPlayer mp;

    public static void playSound(Context context, int id) {
        if (mp != null)
            mp.release();
        mp =
                MediaPlayer.create(context, id);
        mp.setVolume(1, 1);
        mp.start();
    }

    public static void release() {
        if (mp != null)
            mp.release();
    }
}
