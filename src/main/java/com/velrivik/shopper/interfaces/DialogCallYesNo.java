/*
 * Two-way dialog result: dialogAccept for yes, dialogDeny for no; neither carries data.
 */
package com.velrivik.shopper.interfaces;

public interface DialogCallYesNo {
    void dialogAccept();
    void dialogDeny();
}
