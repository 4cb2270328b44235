package com.velrivik.shopper.model;

/**
 * One entry of the settings ("more") menu: the title its row shows.
 */
public class SettingMenus {
    private String menuTitle;

    public SettingMenus(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getMenuTitle() {
        return menuTitle;
    }
}
