/*
 * Generic callback that hands back the result of a finished database operation.
 */
package com.ixtatro.shoppercore.interfaces;

public interface DatabaseCallback<T> {
    void onDatabaseOperationCompleted(T result);
}
