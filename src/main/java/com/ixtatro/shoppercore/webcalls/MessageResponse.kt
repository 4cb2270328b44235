/*
 * Exposes the string message nested under the JSON "data" object.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName

class MessageResponse : BaseResponse() {
    // Filled in by Gson during deserialization
    @SerializedName("data")
    private var data: MessageData? = null

    /**
     * Needs data to be present, because reading this while data is still null throws a
     * NullPointerException.
     */
    val message: String
        get() = data!!.message

    inner class MessageData {
        val message: String = ""
    }
}
