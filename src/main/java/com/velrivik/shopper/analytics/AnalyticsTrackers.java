/*
 * Keeps one process-wide instance that holds the application context, so passing an Activity does
 * not keep that Activity. initialize must run before getInstance, which throws otherwise, and
 * later initialize calls are ignored. The tracker is created lazily under the instance's lock and
 * named with the package name.
 */
package com.velrivik.shopper.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application's one Google Analytics tracker: initialize once with the application, then
 * getInstance().get() gives the tracker, made on first use.
 */
public final class AnalyticsTrackers {
    private static AnalyticsTrackers instance;
    private final Context context;
    private Tracker tracker;

    private AnalyticsTrackers(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) throw new IllegalStateException("AnalyticsTrackers.initialize was not called");
        return instance;
    }

    public synchronized Tracker get() {
        // Built on the first call; every later call returns the same tracker.
        if (tracker == null) tracker = GoogleAnalytics.getInstance(context).newTracker(context.getPackageName());
        return tracker;
    }
}
