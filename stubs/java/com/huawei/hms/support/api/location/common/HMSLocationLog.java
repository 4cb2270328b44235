// Stand-in for Huawei HMS Location logging (not on Maven Central): only the members this project calls.
package com.huawei.hms.support.api.location.common;

import android.util.Log;

public final class HMSLocationLog {
    private HMSLocationLog() {
    }

    public static void e(String tag, String id, String message) {
        Log.e(tag, id + ": " + message);
    }
}
