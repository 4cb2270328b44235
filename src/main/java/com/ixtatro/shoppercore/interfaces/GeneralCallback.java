/*
 * Single callback with no arguments, signalling that some action has finished.
 */
package com.ixtatro.shoppercore.interfaces;

public interface GeneralCallback {
    void actionCompleted();
}
