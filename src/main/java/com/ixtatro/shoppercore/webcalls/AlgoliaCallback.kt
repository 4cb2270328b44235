/*
 * Untyped success and failure callback whose payloads are nullable Any, so receivers must cast
 * them.
 */
package com.ixtatro.shoppercore.webcalls

interface AlgoliaCallback {
    fun onSuccess(`object`:Any?)
    fun onFail(exception: Any?)
}
