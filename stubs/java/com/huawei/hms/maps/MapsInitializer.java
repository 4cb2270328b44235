// Stand-in for Huawei HMS Maps (not on Maven Central): only the members this project calls.
package com.huawei.hms.maps;

import android.content.Context;

/** HMS maps need no set-up here: initialising only records that it was asked for. */
public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }
}
