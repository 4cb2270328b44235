package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Each invocation builds a fresh CheckoutRepository; nothing is cached here.
 */
private val CheckoutRepositoryProvider = {
    val apiEndPoints =  RestClientManager.getInstance(SharedHelpers.getContext()).apiEndpoints
    CheckoutRepository(apiEndPoints)
}
