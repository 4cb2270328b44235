package com.ixtatro.shoppercore

import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Resolves the application context and returns the rest client for it.
 */
object CoreCalls {
    @JvmStatic
    fun withAppContext(str: String?, companion: RestClientManager.Companion): Any? =
        SharedHelpers.getRestClientInstance(str, companion)
}
