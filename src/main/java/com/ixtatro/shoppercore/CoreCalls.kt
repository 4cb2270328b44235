package com.ixtatro.shoppercore

import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Resolves the application context and returns the rest client for it.
 */
object CoreCalls {
    @JvmStatic
    fun withAppContext(expression: String?, companion: RestClientManager.Companion): Any? =
        SharedHelpers.getRestClientInstance(expression, companion)
}
