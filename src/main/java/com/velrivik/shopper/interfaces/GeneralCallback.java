package com.velrivik.shopper.interfaces;

/**
 * A signal with no arguments that some action has finished.
 */
public interface GeneralCallback {
    void actionCompleted();
}
