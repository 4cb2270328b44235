package com.ixtatro.shoppercore.application

import com.ixtatro.shoppercore.CoreCalls
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * client is resolved once per instance at construction; the cast throws ClassCastException on any
 * other result.
 */
open class BaseRepo {

    // Shared helper resolves the application context and returns the rest client for it
    val client: RestClientManager =
        CoreCalls.withAppContext("getContext(...)", RestClientManager.Companion) as RestClientManager
}
