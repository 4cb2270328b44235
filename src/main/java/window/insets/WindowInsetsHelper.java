/*
 * Provides thin static wrappers around window-insets and ActivityManager calls from Android 11
 * (API 30). Callers must check the SDK level first, because the wrapped classes and methods are
 * absent on older releases.
 */
package window.insets;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package, and pid 0 with a limit of 0 asks for
        // every recorded exit of any of its processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {
    }

    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
