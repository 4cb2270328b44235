/*
 * Shared fields for responses, where success means the status equals "success" exactly.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.utils.DatabaseManager

open class BaseResponse() {
    var responseCode:Int
    var status:String
    var retailerId:Int

    init {
        responseCode = -1
        status = ""
        // The selected retailer id is read once, at construction time.
        retailerId = DatabaseManager.getSelectedRetailerId()
    }

    fun isSucceeded():Boolean {
        return this.status == "success"
    }

    /**
     * Only 304 means no new data, so any other code, including the initial -1, counts as new.
     */
    fun hasNewData(): Boolean = responseCode != 304
}
