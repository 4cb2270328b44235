/*
 * Request body for applying a promotion code. It carries the cart products with the retailer,
 * payment type, fees, order id, delivery slot, usid and tier pricing flag under snake_case keys.
 * Gson leaves null fields out by default.
 */
package com.ixtatro.shoppercore.model.promotionCode

import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest
import com.google.gson.annotations.SerializedName

/**
 * products has no SerializedName, so Gson uses the field name "products" as its key.
 */
class PromoRequest (
    private val products: List<ProductsRequest>,

    @SerializedName("promo_code")
    private val promoCode: String,

    @SerializedName("retailer_id")
    private val retailerId: Int,

    @SerializedName("payment_type_id")
    private val paymentTypeId: Int,

    @SerializedName("delivery_fee")
    private val deliveryFee: Float?,

    @SerializedName("rider_fee")
    private val riderFee: Float?,

    @SerializedName("order_id")
    private val orderId: String?,

    @SerializedName("selected_delivery_slot")
    private val selected_delivery_slot: String?,

    @SerializedName("usid")
    private val usid: Long?,

    @SerializedName("reflect_tier_pricing")
    private val reflectTierPricing: Boolean?
)
