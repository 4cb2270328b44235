/*
 * Reports a chosen collector object, passed as an untyped Object, together with an int index.
 */
package com.velrivik.shopper.interfaces;

public interface CollectorSelectionListener {
    void onCollectorSelected(Object object, int index);
}
