/*
 * Asks the implementer to handle a back action coming from a popup.
 */
package com.velrivik.shopper.interfaces;

public   interface HandlePopupBack {
    void  handlePopupBack();
}
