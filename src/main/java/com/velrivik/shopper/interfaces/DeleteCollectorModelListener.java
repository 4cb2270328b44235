/*
 * Reports that a collector model, passed as an untyped Object, was deleted.
 */
package com.velrivik.shopper.interfaces;

public interface DeleteCollectorModelListener {
    void onCollectorModelDeleted(Object object);
}
