/*
 * Process-wide holder for the home tiles and featured retailer that RevampEventFactory sets before
 * logging, plus name constants; both event constants share one value.
 */
package com.ixtatro.shoppercore.eventLogging

import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.model.Retailer

object RevampEventsData {

    const val HOME_PREFIX = "Home"
    const val STORE_PREFIX = "Store"
    const val EVENT_STORE_TYPE_CLICKED = "ShoppingCategory"
    const val EVENT_STORE_CATEGORY_CLICKED = "ShoppingCategory"

    var storeCategory: HomeTile? = null

    var storeType: HomeTile? = null

    var featredStore: Retailer? = null
}
