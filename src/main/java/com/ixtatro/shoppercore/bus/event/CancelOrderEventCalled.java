/*
 * Event object holding one isBackPressed flag, set by the constructor; the field is not final.
 */
package com.ixtatro.shoppercore.bus.event;

public class CancelOrderEventCalled {
    boolean isBackPressed;
    public CancelOrderEventCalled(boolean isBackPressed) {
        this.isBackPressed = isBackPressed;
    }

    public boolean isBackPressed() {
        return isBackPressed;
    }
}
