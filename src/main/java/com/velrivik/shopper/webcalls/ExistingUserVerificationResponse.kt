/*
 * Reads existence flags from a raw JSON data object; each check is true only when its key is
 * present and holds the integer 1.
 */
package com.velrivik.shopper.webcalls

import com.google.gson.JsonObject

open class ExistingUserVerificationResponse(var data: JsonObject) : BaseResponse() {

    open fun isEmailsExisted(): Boolean {
        return data.has("is_email_exists") && data.get("is_email_exists").asInt == 1
    }

    open fun isNumberExisted(): Boolean {
        return data.has("is_phone_exists") && data.get("is_phone_exists").asInt == 1
    }
}
