/*
 * Event carrying the int menu id given at construction.
 */
package com.velrivik.shopper.bus.event;

public class BottomNavItemSelection {
    private int menuId;
    public BottomNavItemSelection(int menuId) {
        this.menuId = menuId;
    }
    public int getMenuId() {
        return menuId;
    }
}
