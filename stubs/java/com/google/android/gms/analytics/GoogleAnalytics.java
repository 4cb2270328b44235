// Stand-in for Google Analytics (play-services-analytics, not on Maven Central): only the members this project calls.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the hits that trackers send until dispatchLocalHits writes them to the log.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    final List<Map<String, String>> pendingHits = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    public synchronized void dispatchLocalHits() {
        for (Map<String, String> hit : pendingHits) {
            Log.d("GoogleAnalytics", "hit: " + hit);
        }
        pendingHits.clear();
    }
}
