/*
 * Request body that lists an order's products after substitution, each with its quantity, optional
 * prices and substitution link. It also carries three fee and pricing flags, all true by default.
 */
package com.ixtatro.shoppercore.checkout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SubstitutionsRequest {
    @SerializedName("order_id")
    var order_id: Int = 0;

    @Expose
    @SerializedName("products")
    var products: ArrayList<Products> = arrayListOf()

    @Expose
    @SerializedName("shopper_added_products")
    var shopperAddedProducts: ArrayList<Products> = arrayListOf()

    @Expose
    @SerializedName("apply_payment_fee")
    var applyPaymentFee: Boolean = true

    @Expose
    @SerializedName("payment_method_fee")
    var applyPaymentMethodfee: Boolean = true

    @Expose
    @SerializedName("reflect_tier_pricing")
    var reflectTierPricing: Boolean = true

    class Products {
        @Expose
        @SerializedName("id")
        var id: Int = 0;

        @Expose
        @SerializedName("quantity")
        var quantity: Int = 0

        /**
         * When promotionalValue or this price is null, Gson's default null handling leaves the key
         * out of the JSON.
         */
        @Expose
        @SerializedName("standard_value")
        var standardValue: Double? = null

        @Expose
        @SerializedName("promotional_value")
        var promotionalValue: Double? = null

        @Expose
        @SerializedName("substituting_product_id")
        var substitutingProductId: Int? = null

        @Expose
        @SerializedName("shopper_added")
        var shopperAdded: Boolean? = false
    }

}
