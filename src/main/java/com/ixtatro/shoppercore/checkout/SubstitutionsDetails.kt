/*
 * Receives the totals Gson parses from the substitutions checkout response: fees, discounts, promo
 * outcome, loyalty and wallet redemptions, and the payment types and delivery slots offered. Its
 * properties are vals or have private setters, so other code can only read them, while Gson fills
 * them by reflection. It implements Serializable, so Java serialization of an instance succeeds
 * only when its PromoCodeData, AvailablePaymentType and RetailerDeliverySlot objects are
 * serializable too.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SubstitutionsDetails : Serializable {
    // region Properties

    @Expose
    @SerializedName("total")
    var grandTotal: Double? = null
        private set

    @Expose
    @SerializedName("slot_fee")
    var slot_fee: Double? = null
        private set

    @Expose
    @SerializedName("quantity")
    var quantity: Int? = null
        private set

    @Expose
    @SerializedName("total_discount")
    var totalDiscount: Double? = null
        private set

    @Expose
    @SerializedName("products_total")
    var productsTotal: Double? = null
        private set

    @Expose
    @SerializedName("delivery_fee")
    var delivery_fee: Double? = null
        private set

    @Expose
    @SerializedName("products_saving")
    var productsSaving: String? = null
        private set

    @Expose
    @SerializedName("final_amount")
    var finalAmount: Double? = null
        private set

    @Expose
    @SerializedName("promo_eligible")
    val promoEligible: Boolean? = false

    @Expose
    @SerializedName("promo_code")
    var promoCode: PromoCodeData? = null
        private set

    @Expose
    @SerializedName("promo_message")
    val promoMessage = ""

    @Expose
    @SerializedName("removed_discount")
    val removedDiscount = ""

    @Expose
    @SerializedName("promo_code_value")
    var promoCodeValue: Double? = null
        private set

        @Expose
        @SerializedName("messages")
        var errorMessages: ArrayList<String>? = null
            private set

        @Expose
        @SerializedName("small_order_fee")
        var smallOrderFee: Double? = null
            private set

    @Expose
    @SerializedName("smiles_redeem")
    var smilesRedeem: Double? = null
        private set

    @Expose
    @SerializedName("el_wallet_redeem")
    var elWalletRedeem: Double? = null
        private set

    @Expose
    @SerializedName("balance")
    var balance: Double? = null
        private set

    @Expose
    @SerializedName("balance_message")
    var balanceMessage: String? = null
        private set

    @Expose
    @SerializedName("price_variance")
    var priceVariance = 0.0
        private set

    @Expose
    @SerializedName("smiles_earn")
    var smilesEarn = 0
        private set

    @Expose
    @SerializedName("service_fee")
    var serviceFee: Double? = null
        private set

    @Expose
    @SerializedName("payment_method_fee")
    var paymentMethodFee: Double? = null
        private set

    @Expose
    @SerializedName("retailer_payment_methods")
    var paymentTypes: ArrayList<AvailablePaymentType>? = null
        private set

    @Expose
    @SerializedName("delivery_slots")
    var deliverySlots: ArrayList<RetailerDeliverySlot>? = null
        private set

    @Expose
    @SerializedName("el_wallet_balance")
    var elWalletBalance: String? = null
        private set

    @Expose
    @SerializedName("food_subscription_status")
    var isSmilesSubscriber = false
        private set


    @Expose
    @SerializedName("promo_codes")
    val promoCodes = promoEligible

    @Expose
    @SerializedName("primary_payment_type_id")
    var primaryPaymentTypeId: String? = null
        private set

    @Expose
    @SerializedName("tabby_threshold_message")
    val tabbyThresholdMessage = ""

}
