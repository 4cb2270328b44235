/*
 * Callback that a prefetch reports to, with separate success and failure methods and no data.
 */
package com.ixtatro.shoppercore

interface PreFetchCallback {
    fun onSuccess()
    fun onFail()
}
