/*
 * Country record filled by Gson; reading an unset lateinit field throws.
 */
package com.ixtatro.shoppercore.model

import com.google.gson.annotations.SerializedName

class Country {
    lateinit var code: String

    @SerializedName("dial_code")
    lateinit var dialCode: String

    lateinit var name: String
}
