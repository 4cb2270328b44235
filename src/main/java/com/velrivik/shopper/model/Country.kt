/*
 * Country entry; reading a lateinit field before it is set throws.
 */
package com.velrivik.shopper.model

import com.google.gson.annotations.SerializedName

class Country {
    @SerializedName("dial_code")
    lateinit var dialCode: String

    lateinit var code: String
    lateinit var name: String
}
