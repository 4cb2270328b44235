/*
 * Event object carrying the int menu id of a selected bottom-navigation item.
 */
package com.ixtatro.shoppercore.bus.event;

public class BottomNavItemSelection {

    private final int menuId;

    public BottomNavItemSelection(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuId() {
        return menuId;
    }
}
