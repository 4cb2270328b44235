/*
 * Event object carrying header text and a drop-down flag, both final, plus an isHomeScreen flag
 * that stays changeable after construction.
 */
package com.ixtatro.shoppercore.bus.event;

public class HomeHeaderText {

    private final String message;
    private final boolean withDropDown;

    /**
     * Not final: the two-argument constructor leaves it false, and setHomeScreen can change it
     * after construction, whichever constructor was used.
     */
    private boolean isHomeScreen;

    public HomeHeaderText(String message, boolean withDropDown) {
        this.message = message;
        this.withDropDown = withDropDown;
    }

    public HomeHeaderText(String message, boolean withDropDown, boolean isHomeScreen) {
        this.message = message;
        this.withDropDown = withDropDown;
        this.isHomeScreen = isHomeScreen;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHomeScreen() {
        return isHomeScreen;
    }

    public boolean isWithDropDown() {
        return withDropDown;
    }

    public void setHomeScreen(boolean isHomeScreen) {
        this.isHomeScreen = isHomeScreen;
    }

}
