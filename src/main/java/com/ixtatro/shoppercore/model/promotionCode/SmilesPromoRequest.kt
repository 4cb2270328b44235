/*
 * Promotion code request body with the same fields as PromoRequest plus smiles_address_id, written
 * under snake_case keys. With Gson's default settings, nullable fields left null are dropped from
 * the JSON.
 */
package com.ixtatro.shoppercore.model.promotionCode

import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest
import com.google.gson.annotations.SerializedName

/**
 * The product list goes out under its field name "products", since it has no SerializedName.
 */
class SmilesPromoRequest(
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
    @SerializedName("smiles_address_id")
    private val smilesAddressId: String?,

    @SerializedName("selected_delivery_slot")
    private val selected_delivery_slot: String?,
    @SerializedName("usid")
    private val usid: Long?,

    @SerializedName("reflect_tier_pricing")
    private val reflectTierPricing: Boolean?
)
