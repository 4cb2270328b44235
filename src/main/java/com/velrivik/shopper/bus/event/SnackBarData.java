/*
 * Event pairing a message string with an int icon value for a snack bar; neither changes after
 * construction.
 */
package com.velrivik.shopper.bus.event;

public class SnackBarData {
    private String message;
    private int icon;

    public SnackBarData(String message, int icon) {
        this.message = message;
        this.icon = icon;
    }

    public String getMessage() {
        return message;
    }

    public int getIcon() {
        return icon;
    }
}
