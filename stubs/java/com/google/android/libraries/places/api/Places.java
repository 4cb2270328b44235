// Stand-in for the Google Places SDK (its Maven Central builds need Compose and resources aapt 29 cannot link): only the members this project calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/** Holds the API key given at start-up; clients answer from the list of places (see PlacesClient.Listed). */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient.Listed();
    }
}
