/*
 * Event carrying two flags: whether the adapter icon is visible, and whether items are ungrouped.
 */
package com.velrivik.shopper.bus.event;

public class ToggleAdapterIconRequest {

    private boolean isIconVisible;
    private boolean isUngrouped;

    public ToggleAdapterIconRequest(boolean isIconVisible,boolean isUngrouped) {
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
