/*
 * Gson model of a member's name, point balance, blocked flag and food subscription flag.
 */
package com.ixtatro.shoppercore.smiles.models

import com.google.gson.annotations.SerializedName

class MemberInfo(
    @SerializedName("name") var name: String,
    @SerializedName("available_points") var availablePoints: Double,
    @SerializedName("is_blocked") var isBlocked: Boolean,
    @SerializedName("food_subscription_status") var isFoodSubscription: Boolean
)
