/*
 * Serializable event carrying a selected Screen, whether it came from the new home screen, and a
 * position, with no setters.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.Screen;

import java.io.Serializable;

public class ScreenBannerSelected implements Serializable{

    private Screen screen;
    private boolean isFromNewHome;
    private int position;

    /**
     * Defaults isFromNewHome to false and position to -1, the same defaults as BannerSelected's
     * three-argument constructor.
     */
    public ScreenBannerSelected(Screen screen) {
        this(screen,false,-1);
    }
    public ScreenBannerSelected(Screen screen, boolean isFromNewHome, int position) {
        this.screen = screen;
        this.isFromNewHome = isFromNewHome;
        this.position = position;
    }

    public Screen getScreen() {
        return screen;
    }
    public boolean isFromNewHome(){
        return isFromNewHome;
    }
    public int getPosition(){
        return position;
    }
}
