package com.ixtatro.shoppercore.model.userInfo

import com.google.gson.annotations.SerializedName

/**
 * The profile fields the shopper can edit.
 */
class ProfileRequest(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone_number") val phoneNumber: String
)
