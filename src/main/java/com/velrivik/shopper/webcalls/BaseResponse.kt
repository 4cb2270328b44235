package com.velrivik.shopper.webcalls

import com.velrivik.shopper.utils.DatabaseManager

/**
 * The host app's responses share the SDK's response base (status, responseCode, retailerId), so
 * MyCallback serves both; the retailer is the host's selected one.
 */
open class BaseResponse constructor() : com.ixtatro.shoppercore.webcalls.BaseResponse() {

    /**
     * The retailer is taken when the object is built, not when it is read.
     */
    init {
        retailerId = DatabaseManager.getSelectedRetailerId()
    }
}
