package com.bradania.minerman.services;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.bradania.minerman.root.Constants;

public class AnimationHelper {

    public static void scale(View view) {
        Animation anim = new ScaleAnimation(
                1f, 1f, // Start and end values for the X axis scaling
                0f, 1f); // Start and end values for the Y axis scaling
        anim.setDuration(Constants.ANIM_DURATION);
        view.startAnimation(anim);
    }
}
