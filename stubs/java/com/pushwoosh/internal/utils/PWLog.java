// Stand-in for Pushwoosh SDK's PWLog (the Pushwoosh version this project uses is not on Maven Central): only the members this project calls.
package com.pushwoosh.internal.utils;

import android.util.Log;

public final class PWLog {
    private PWLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
