/*
 * Two-button dialog callbacks, one for deny and one for accept.
 */
package com.ixtatro.shoppercore.interfaces;

public interface DialogCallYesNo {
    void dialogDeny();

    void dialogAccept();

}
