/*
 * Event object carrying a selected Screen, whether it came from the new home, and its position,
 * all final and Serializable.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.Screen;

import java.io.Serializable;

public class ScreenBannerSelected implements Serializable {

    private final Screen screen;

    private final boolean isFromNewHome;
    private final int position;

    /**
     * Defaults isFromNewHome to false and position to -1, the same defaults BannerSelected uses.
     */
    public ScreenBannerSelected(Screen screen) {
        this(screen, false, -1);
    }

    public ScreenBannerSelected(Screen screen, boolean isFromNewHome, int position) {
        this.screen = screen;
        this.isFromNewHome = isFromNewHome;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public Screen getScreen() {
        return screen;
    }

    public boolean isFromNewHome() {
        return isFromNewHome;
    }
}
