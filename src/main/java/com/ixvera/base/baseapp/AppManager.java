/*
 * Process-wide list of live activities. Screens add themselves on creation and remove themselves
 * on destruction, so all of them can be finished at once, with or without ending the process.
 */
package com.ixvera.base.baseapp;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, in the order they opened; QuickActivity adds and removes each one.
 */
public class AppManager {
    /**
     * One instance for the process; the list holds strong references until removeActivity or
     * finishAllActivity drops them.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so removals made while finishing cannot disturb the iteration; screens
        // already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // onDestroy calls that come later then find nothing to remove, which does no harm.
        activities.clear();
    }

    /**
     * Closes every screen; unless isBackground, the process ends too.
     */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            // System.exit(0) ends the process right after finish() has been requested on each
            // screen.
            System.exit(0);
        }
    }
}
