/*
 * Event object with two final flags; the constructor takes isIconVisible first and isUngrouped
 * second, the reverse of the field declarations.
 */
package com.ixtatro.shoppercore.bus.event;

public class ToggleAdapterIconRequest {

    private final boolean isUngrouped;
    private final boolean isIconVisible;

    public ToggleAdapterIconRequest(boolean isIconVisible, boolean isUngrouped) {
        this.isIconVisible = isIconVisible;
        this.isUngrouped = isUngrouped;
    }

    public boolean isIconVisible() {
        return isIconVisible;
    }

    public boolean isUngrouped() {
        return isUngrouped;
    }
}
