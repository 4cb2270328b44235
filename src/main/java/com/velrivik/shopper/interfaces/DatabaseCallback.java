/*
 * Generic callback that delivers the result of a database operation, typed by T.
 */
package com.velrivik.shopper.interfaces;

public  interface DatabaseCallback<T>  {
    void onDatabaseOperationCompleted(T result);
}
