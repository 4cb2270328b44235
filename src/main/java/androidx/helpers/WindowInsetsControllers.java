package androidx.helpers;

import android.view.WindowInsetsController;

public abstract class WindowInsetsControllers {
    // 16 is the light navigation bars appearance flag.
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The mask limits the change to bit 16, and the value sets it. The status bar bit (8) is
        // left as it was.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // A value of 0 under mask 16 clears only the navigation bar bit.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    // 8 is the light status bars appearance flag.
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // A value of 0 under mask 8 clears only the status bar bit and keeps bit 16.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
