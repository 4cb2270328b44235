// Stand-in for UXCam session recording (not on Maven Central): only the members this project calls.
package com.uxcam;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** No recording happens here; screen names and hidden views are only kept for the running session. */
public final class UXCam {
    private static final Set<View> occluded = Collections.newSetFromMap(new WeakHashMap<>());
    private static String screenName;

    private UXCam() {
    }

    public static void occludeSensitiveView(View view) {
        if (view != null) occluded.add(view);
    }

    public static void tagScreenName(String name) {
        screenName = name;
    }
}
