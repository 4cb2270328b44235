/*
 * Generic callback whose success payload is typed T, while failure stays a non-null Any.
 */
package com.ixtatro.shoppercore.webcalls

interface AlgoliaSearchCallback <T> {
    fun onSuccess(`object`: T)
    fun onFail(exception: Any)
}
