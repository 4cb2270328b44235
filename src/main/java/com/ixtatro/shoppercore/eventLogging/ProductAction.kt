/*
 * Two product actions, each passing its own name as the constructor's actionType.
 */
package com.ixtatro.shoppercore.eventLogging

sealed class ProductAction(actionType: String) {
    object Added : ProductAction("Added")
    object Removed : ProductAction("Removed")
}
