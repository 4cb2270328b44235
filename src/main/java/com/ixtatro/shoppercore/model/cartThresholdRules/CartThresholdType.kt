/*
 * Defines the cart threshold kinds as a closed set of singletons, each holding its string key in
 * type.
 */
package com.ixtatro.shoppercore.model.cartThresholdRules

/**
 * Because the class is sealed, a when over it can cover every case without an else branch.
 */
sealed class CartThresholdType(val type: String) {
    data object MinimumOrder : CartThresholdType(type = "minimum_order_value")

    data object SmallOrderFee : CartThresholdType(type = "small_order_fee_threshold")

    data object DeliveryFee : CartThresholdType(type = "delivery_fee_threshold")

    data object ServiceFeeThreshold : CartThresholdType(type = "service_fee_threshold")

    data object NonSubscription : CartThresholdType(type = "non_subscription_threshold")

}
