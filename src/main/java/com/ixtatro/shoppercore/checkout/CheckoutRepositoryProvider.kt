/*
 * Holds a lambda that, on each call, builds a new CheckoutRepository from the RestClientManager's
 * apiEndpoints, using the application context.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.webcalls.RestClientManager

internal val CheckoutRepositoryProvider = {
    val apiEndPoints =  RestClientManager.getInstance(ShopperCoreData.getContext()).apiEndpoints
    CheckoutRepository(apiEndPoints)
}
