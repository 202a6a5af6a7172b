package com.bradania.minerman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper that acts as the player: opens screens the way the app does, clicks and waits on
 * Robolectric's clock.
 */
public final class Player {

    private static final List<ActivityController<?>> sOpened = new ArrayList<>();

    private Player() {
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T open(Class<T> screen, String extra, String value) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        sOpened.add(controller);
        waitMs(10);
        return controller.get();
    }

    /** Pauses every screen opened, which ends the chart threads that would post into later tests. */
    public static void closeAll() {
        for (ActivityController<?> controller : sOpened)
            controller.pause();
        sOpened.clear();
    }

    /** Runs what is due on the main looper within the given time. */
    public static void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks and lets the click's posted work run (ButterKnife re-enables clicks by a post). */
    public static void click(View view) {
        view.performClick();
        waitMs(10);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen that the activity asked to open, or null. */
    public static Intent nextScreen(Activity activity) {
        waitMs(200);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The row at position, laid out. */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 2000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
