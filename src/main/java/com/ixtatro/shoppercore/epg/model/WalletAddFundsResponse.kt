/*
 * Adds an optional WalletAddFundsData payload to BaseResponse, and toString renders the whole
 * object as JSON through Gson.
 */
package com.ixtatro.shoppercore.epg.model

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.Gson
import java.io.Serializable

class WalletAddFundsResponse : BaseResponse(), Serializable {
    val data : WalletAddFundsData? = null

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
