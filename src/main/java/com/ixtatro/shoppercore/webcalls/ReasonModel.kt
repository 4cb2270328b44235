package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName

/**
 * One choosable reason: a cancel reason, a substitution preference or an account deletion reason.
 */
class ReasonModel(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: String
)
