/*
 * Reads existence and block flags from a raw JSON object, and a missing key yields false.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.JsonObject

open class ExistingUserVerificationResponse(var data: JsonObject) : BaseResponse() {

    open fun isEmailsExisted(): Boolean {
        // This flag is numeric: only exactly 1 means true, and 0 or any other number means false.
        return if (data.has("is_email_exists")) data.get("is_email_exists").asInt == 1 else false
    }

    open fun isNumberExisted(): Boolean {
        return if (data.has("is_phone_exists")) data.get("is_phone_exists").asInt == 1 else false
    }

    open fun isNumberBlocked(): Boolean {
        // Unlike the two checks above, this flag is read as a JSON boolean rather than a number.
        return if (data.has("is_blocked")) data.get("is_blocked").asBoolean else false
    }

}
