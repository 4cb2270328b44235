/*
 * Callback whose success value is typed by T and whose error is non-null.
 */
package com.velrivik.shopper.webcalls

interface AlgoliaSearchCallback<T> {
    fun onSuccess(obj: T)
    fun onFail(error: Any)
}
