/*
 * Event carrying header text, whether a drop-down is shown, and a home-screen flag.
 */
package com.velrivik.shopper.bus.event;

public class HomeHeaderText {
    private String message;
    private boolean withDropDown;
    private boolean isHomeScreen;

    /**
     * Leaves isHomeScreen at its default false; setHomeScreen is the only way to change a field
     * after construction.
     */
    public HomeHeaderText(String message, boolean withDropDown) {
        this.message = message;
        this.withDropDown = withDropDown;
    }
    public HomeHeaderText(String message, boolean withDropDown,boolean isHomeScreen) {
        this.message = message;
        this.withDropDown = withDropDown;
        this.isHomeScreen = isHomeScreen;
    }
    public String getMessage() {
        return message;
    }

    public boolean isWithDropDown() {
        return withDropDown;
    }

    public boolean isHomeScreen() {
        return isHomeScreen;
    }

    public void setHomeScreen(boolean homeScreen) {
        isHomeScreen = homeScreen;
    }
}
