/*
 * Gson fills the "data" field into a TokenData that callers can read but not reassign.
 */
package com.ixtatro.shoppercore.ui

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class AuthTokenResponseNew : BaseResponse() {
    @SerializedName("data")
    var data: TokenData? = null
    private set
}
