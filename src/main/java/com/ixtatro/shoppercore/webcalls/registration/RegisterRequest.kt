package com.ixtatro.shoppercore.webcalls.registration

import com.google.gson.annotations.SerializedName

/**
 * Signs in (or registers) with a phone number and the OTP sent to it.
 */
class RegisterRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("otp") val otp: String
)
