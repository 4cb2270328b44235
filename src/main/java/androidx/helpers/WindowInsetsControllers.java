package androidx.helpers;

import android.view.WindowInsetsController;

public abstract class WindowInsetsControllers {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The mask limits the change to the navigation bar bit, and the value sets it. The status
        // bar bit is left as it was.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // A value of 0 under that mask clears only the navigation bar bit.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // A value of 0 under that mask clears only the status bar bit and keeps the navigation bar bit.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
