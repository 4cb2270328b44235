package com.velrivik.shopper.interfaces;

/**
 * A signal with no arguments that some action has finished (the SDK's callback, and a Runnable that signals it, so
 * that the SDK's helpers take it).
 */
public interface GeneralCallback extends com.ixtatro.shoppercore.interfaces.GeneralCallback, Runnable {
    void actionCompleted();

    @Override
    default void run() {
        actionCompleted();
    }
}
