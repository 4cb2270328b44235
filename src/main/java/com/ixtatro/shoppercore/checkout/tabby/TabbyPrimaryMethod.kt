package com.ixtatro.shoppercore.checkout.tabby

/**
 * Holds the Tabby redeem amount and its threshold message
 * @property tabbyRedeem amount redeemed with Tabby
 * @property tabbyThresholdMsg threshold message
 */
class TabbyPrimaryMethod(
    val tabbyRedeem: Float,
    val tabbyThresholdMsg: String?
)
