// Stand-in for the eros framework's RouterTracker: the app's stack of open activities, onto which
// the framework's own activities push themselves.
package com.eros.framework.adapter.router;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class RouterTracker {

    private static final List<Activity> activities = new ArrayList<Activity>();

    public static void push(Activity activity) {
        activities.add(activity);
    }

    /** The top activity, or null when none is open. */
    public static Activity peekActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
