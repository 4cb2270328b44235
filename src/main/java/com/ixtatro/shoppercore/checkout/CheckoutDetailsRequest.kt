/*
 * Request body for fetching checkout details. A retailer and delivery zone are required, and flags
 * ask the server to reflect fees, tier pricing, tabby and delivery charges.
 * CheckoutDetailsRequestSerializer sends it through reflection and strips the -1 and empty-order
 * sentinels. toCancelEditPaymentJson builds a smaller JSON by hand for one kind of edit.
 * SecondaryPayments gathers smiles, wallet and promo choices, and selectedList turns them into
 * JSON.
 */
package com.ixtatro.shoppercore.checkout

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A primaryPaymentTypeId of -1 means unset, and the serializer then omits the key.
 */
class CheckoutDetailsRequest(@SerializedName("retailer_id") var retailerId: Int, @SerializedName("retailer_delivery_zone_id") var retailerDeliveryZoneId: Int, @SerializedName("primary_payment_type_id") var primaryPaymentTypeId: Int = -1) {

    @Expose
    @SerializedName("promotion_code_realization_id")
    var promotionCodeRealizationId = 0

    @Expose
    @SerializedName("realization_id")
    var realizationId = 0

    @Expose
    @SerializedName("slots")
    var slots = true

    @Expose
    @SerializedName("order_id")
    var orderId: String? = null

    @Expose
    @SerializedName("apply_payment_fee")
    var applyPaymentFee = true

    @Expose
    @SerializedName("reflect_small_order_fee")
    var reflect_small_order_fee = true

    @Expose
    @SerializedName("reflect_slot_monetization")
    var reflect_slot_monetization = true

    @Expose
    @SerializedName("reflect_tier_pricing")
    var reflectTierPricing = true

    @Expose
    @SerializedName("reflect_tabby")
    var reflectTabby = true

    @Expose
    @SerializedName("reflect_delivery_fee")
    var reflectDeliveryFee = true

    /**
     * Builds the payload directly, without the serializer, so -1 values are not removed here.
     * order_id is added only when it is set, and the three fee flags are always added. The edit
     * kind then adds its own keys, and a null or unknown kind adds nothing more.
     */
    fun toCancelEditPaymentJson(cancelEdit : String?) : JsonObject {
        val jsonObject = JsonObject()
        orderId?.let {
            jsonObject.addProperty("order_id", it)
        }
        jsonObject.addProperty("reflect_small_order_fee", reflect_small_order_fee)
        jsonObject.addProperty("reflect_slot_monetization", reflect_slot_monetization)
        jsonObject.addProperty("apply_payment_fee", applyPaymentFee)

        when (cancelEdit) {
            "ApplyPromoCode" -> {
                jsonObject.addProperty("promotion_code_realization_id", promotionCodeRealizationId)
                jsonObject.addProperty("promo_code", isPromoCode)
            }
            "UnApplyPromoCode" -> {
                // Un-applying always sends realization ID 0, whatever promotionCodeRealizationId
                // holds.
                jsonObject.addProperty("promotion_code_realization_id", 0)
                jsonObject.addProperty("promo_code", isPromoCode)
            }
            "DeliverySlot" -> {
                jsonObject.addProperty("selected_delivery_slot", selectedDeliverySlot)
                jsonObject.addProperty("delivery_slot", deliverySlot)
            }
            "PaymentMethod" -> {
                // payment_type is added only when it is true, but the primary payment type ID is
                // always sent, even when it is -1.
                if (paymentType) {
                    jsonObject.addProperty("payment_type", paymentType)
                }
                jsonObject.addProperty("primary_payment_type_id", primaryPaymentTypeId)
            }
        }
        return jsonObject
    }

    @Expose
    @SerializedName("refresh_smiles_info")
    var refreshSmilesInfo : Boolean? = false

    /**
     * Gson skips transient fields, so this state never appears in the serialized request.
     */
    @Transient
    var offlineSecondaryStatus = SecondaryPayments()

    /**
     * Secondary payment choices are sent as a raw JSON object that the caller fills in, for
     * example from SecondaryPayments.selectedList.
     */
    @Expose
    @SerializedName("secondary_payments")
    var jObjSecondaryPayments: JsonObject = JsonObject()

    @Expose
    @SerializedName("payment_type")
    var paymentType = false

    @Expose
    @SerializedName("promo_code")
    var isPromoCode = false

    @Expose
    @SerializedName("smiles_address_id")
    var smilesAddressId: String? = null

    @Expose
    @SerializedName("delivery_slot")
    var deliverySlot = false

    /**
     * -1 means no slot is selected, and the serializer then drops the key.
     */
    @Expose
    @SerializedName("selected_delivery_slot")
    var selectedDeliverySlot : Long= -1

    @Expose
    @SerializedName("shipments")
    var shipments: List<Shipment>? = null

    /** One shipment's chosen slot. */
    class Shipment(
        @SerializedName("slot_usid") val slotUSID: Long,
        @SerializedName("shipment_type") val shipmentType: Int,
        @SerializedName("shipment_id") val shipmentId: Int
    )

    /**
     * Inner class, so each instance keeps a reference to its enclosing request.
     */
    inner class SecondaryPayments {
        @SerializedName("smiles")
        @Expose
        var smilesPoint = 0.0

        @SerializedName("el_wallet")
        @Expose
        var elWalletFunds = 0f

        @SerializedName("promo_code")
        @Expose
        var isPromoCodeSelected = false
        val selectedList: JsonObject
            get() {
                val jsonObject = JsonObject()
                jsonObject.addProperty("smiles", smilesPoint)
                jsonObject.addProperty("el_wallet", elWalletFunds)
                jsonObject.addProperty("promo_code", isPromoCodeSelected)
                return jsonObject
            }
    }


}
