package com.ixtatro.shoppercore.webcalls.registration

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Whether the OTP was sent, or the number is blocked after too many tries.
 */
class VerifyPhoneResponse : BaseResponse() {
    @SerializedName("data")
    var data: VerifyPhoneData? = null

    class VerifyPhoneData {
        @SerializedName("otp_sent")
        var otpSent: Boolean = false

        @SerializedName("is_blocked")
        var isBlocked: Boolean = false
    }
}
