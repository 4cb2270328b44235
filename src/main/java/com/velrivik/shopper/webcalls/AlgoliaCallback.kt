/*
 * Callback for an outcome whose result and error are both untyped and nullable.
 */
package com.velrivik.shopper.webcalls

interface AlgoliaCallback{
    fun onSuccess(obj: Any?)
    fun onFail(error: Any?)
}
