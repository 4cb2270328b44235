/*
 * Reports that a collector model, passed untyped, has been deleted.
 */
package com.ixtatro.shoppercore.interfaces;

public interface DeleteCollectorModelListener {
    void onCollectorModelDeleted(Object model);
}
