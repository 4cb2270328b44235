package com.ixtatro.shoppercore.webcalls.registration

import com.google.gson.annotations.SerializedName

/**
 * Asks the server to send a sign-in OTP to this phone number.
 */
class VerifyPhoneRequest(
    @SerializedName("phone_number") val phoneNumber: String
)
