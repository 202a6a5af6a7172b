/*
 * Shared timing constants; ANIM_DURATION serves as milliseconds for animations and delays.
 */
package com.bradania.minerman.root;

public class Constants {
    public static final long ANIM_DURATION = 750;
    public static final long REFRESH_STATE_PERIOD = 5000;
    public static final long REFRESH_UI_PERIOD = 2000;
}
