/*
 * Reports a click on a settings menu item, together with its position.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.SettingMenus;

public interface MoreItemClickInterface {
    void onItemClick(SettingMenus settingsMenuItem, int pos);
}
