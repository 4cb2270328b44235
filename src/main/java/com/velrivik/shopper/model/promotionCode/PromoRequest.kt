/*
 * Request body carrying a promo code together with the products, retailer, payment type, fees and
 * order id; products is written under its own field name and every other field under its
 * snake_case key.
 */
package com.velrivik.shopper.model.promotionCode

import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest
import com.google.gson.annotations.SerializedName

/**
 * With default Gson settings, a null deliveryFee, riderFee or orderId is left out of the JSON
 * rather than sent as null.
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
)
