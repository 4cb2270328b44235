/*
 * Callback for handling a back press inside a popup.
 */
package com.ixtatro.shoppercore.interfaces;

public interface HandlePopupBack {

    void handlePopupBack();
}
