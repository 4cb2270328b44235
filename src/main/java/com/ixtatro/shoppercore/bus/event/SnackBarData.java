/*
 * Event object carrying a snackbar message, an icon int and an icon tint int, all final.
 */
package com.ixtatro.shoppercore.bus.event;

public class SnackBarData {

    private final String message;
    private final int icon;
    private final int iconTint;

    /**
     * The two-argument form sets iconTint to 0, so receivers see 0 whenever no tint was given.
     */
    public SnackBarData(String message, int icon) {
        this.message = message;
        this.icon = icon;
        iconTint = 0;
    }

    public SnackBarData(String message, int icon, int iconTint) {
        this.message = message;
        this.icon = icon;
        this.iconTint = iconTint;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconTint() {
        return iconTint;
    }

    public String getMessage() {
        return message;
    }
}
