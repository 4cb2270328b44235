package com.velrivik.shopper.webcalls

import com.velrivik.shopper.utils.DatabaseManager

open class BaseResponse constructor() {

    /**
     * Stays -1 until MyCallback copies in the HTTP code of the network response.
     */
    var responseCode = -1
    var status: String = ""
    var retailerId: Int = -1

    /**
     * The retailer is taken when the object is built, not when it is read.
     */
    init {
        retailerId = DatabaseManager.getSelectedRetailerId()
    }

    /**
     * True for every code except 304, including the unset -1.
     */
    fun hasNewData(): Boolean {
        return responseCode != 304
    }

    /**
     * Exact, case-sensitive match, unlike MyCallback, which also accepts "ok" in any case.
     */
    fun isSucceeded(): Boolean {
        return status == "success"
    }
}
