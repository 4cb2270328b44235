// Stand-in for the Pushwoosh SDK's PushwooshInApp (the Pushwoosh version this project uses is not on Maven Central): only the members this project calls.
package com.pushwoosh.inapp;

import android.util.Log;

import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.List;

/** Records the in-app events posted (name and attributes) and logs each. */
public class PushwooshInApp {
    private static PushwooshInApp instance;
    private final List<String> postedEvents = new ArrayList<>();

    private PushwooshInApp() {
    }

    public static synchronized PushwooshInApp getInstance() {
        if (instance == null) instance = new PushwooshInApp();
        return instance;
    }

    public void postEvent(String event) {
        postEvent(event, null);
    }

    public synchronized void postEvent(String event, TagsBundle attributes) {
        String entry = attributes == null ? event : event + " " + attributes.getMap();
        postedEvents.add(entry);
        Log.d("PushwooshInApp", "event: " + entry);
    }
}
