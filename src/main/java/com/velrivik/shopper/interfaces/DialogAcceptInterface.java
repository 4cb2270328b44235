/*
 * Reports that a dialog was accepted, passing an int id.
 */
package com.velrivik.shopper.interfaces;

public interface DialogAcceptInterface {
    void dialogAccept(int id);
}
