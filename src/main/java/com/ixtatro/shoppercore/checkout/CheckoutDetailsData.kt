/*
 * Models the checkout summary that the server returns, and rebuilds the same summary from a stored
 * order. Gson fills CheckoutDetailsData from snake_case keys. convertOrderToCheckoutDetails copies
 * an Orders object's amounts into it as strings and formats the discount with
 * convertTotalDiscountToString. Fields that the conversion does not pass keep their declared
 * defaults.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.getProductsTotal
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.webcalls.OnlinePaymentResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class CheckoutDetailsData(
    @Expose
    @SerializedName("final_amount")
    val finalAmount: String? = null,
    @Expose
    @SerializedName("products_total")
    val productsTotal: String? = null,
    val isSubscribed: Boolean = false,
    @Expose
    @SerializedName("total_discount")
    val totalDiscount: String? = null,
    @Expose
    @SerializedName("total")
    val grandTotal: String? = null,
    @Expose
    @SerializedName("promo_codes")
    val promoCodes: Boolean? = null,
    @Expose
    @SerializedName("primary_payment_type_id")
    val primaryPaymentTypeId: String? = null,
    @Expose
    @SerializedName("payment_type_id")
    val paymentTypeID: String? = null,
    @Expose
    @SerializedName("unified_subscription_status")
    var unifiedSubscriptionStatus: Boolean? = false,
    @Expose
    @SerializedName("service_fee")
    val serviceFee: String? = null,
    @Expose
    @SerializedName("vat")
    val vat: String? = null,
    @Expose
    @SerializedName("smiles_balance")
    val smilesBalance: String? = null,
    @Expose
    @SerializedName("smiles_points")
    val smilesPoints: String? = null,

    @Expose
    @SerializedName("el_wallet_balance")
    val elWalletBalance: String? = null,
    @Expose
    @SerializedName("products_saving")
    val productsSaving: String? = null,
    @Expose
    @SerializedName("promo_code")
    val promoCode: PromoCodeData? = null,
    @Expose
    @SerializedName("smiles_redeem")
    val smilesRedeem: String? = null,
    @Expose
    @SerializedName("el_wallet_redeem")
    val elWalletRedeem: String? = null,
    @Expose
    @SerializedName("delivery_slots")
    var deliverySlots: ArrayList<RetailerDeliverySlot>? = null,
    @Expose
    @SerializedName("selected_delivery_slot")
    val selectedDeliverySlotsId: String? = null,
    @Expose
    @SerializedName("quantity")
    val quantity: String? = null,
    @Expose
    @SerializedName("balance")
    val balance: String? = null,
    @Expose
    @SerializedName("balance_message")
    val balanceMessage: String? = null,
    @Expose
    @SerializedName("retailer_payment_methods")
    var paymentTypes: ArrayList<AvailablePaymentType>? = null,
    @Expose
    @SerializedName("messages")
    val errorMessages: ArrayList<String>? = null,
    @Expose
    @SerializedName("price_variance")
    val priceVariance: Double = 0.0,

    @Expose
    @SerializedName("smiles_earn")
    val smilesEarn: Int = 0,

    @Expose
    @SerializedName("food_subscription_status")
    val isSmilesSubscriber: Boolean = false,

    @Expose
    @SerializedName("tabby_web_url")
    val tabbyWebURl: String = "",

    @Expose
    @SerializedName("tabby_redeem")
    val tabbyRedeem: String? = null,

    @Expose
    @SerializedName("smiles_burn_ratio")
    val smilesBurnRatio: String = "",

    @Expose
    @SerializedName("tabby_threshold_message")
    val tabbyThresholdMessage: String? = null,

    @Expose
    @SerializedName("threshold_info")
    val thresholdInfo: ThresholdInfo? = null,

    @Expose
    @SerializedName("payment_method_fee")
    val paymentMethodFee: Double = 0.0,

    @Expose
    @SerializedName("small_order_fee")
    val smallOrderFee: Double = 0.0,

    @Expose
    @SerializedName("removed_discount")
    val removedDiscount: String? = null,

    @Expose
    @SerializedName("slot_fee")
    val slot_fee: Double = 0.0,

    @Expose
    @SerializedName("reflect_slot_monetization")
    var reflectSlotMonetization: Boolean = true,

    @Expose
    @SerializedName("reflect_small_order_fee")
    var reflectSmallOrderFee: Boolean = true,


    @Expose
    @SerializedName("apply_payment_fee")
    var applyPaymentFee: Boolean = true,


    @Expose
    @SerializedName("delivery_fee")
    var delivery_fee: Double = 0.0,


    @Expose
    @SerializedName("online_payment_response")
    var onlinePaymentResponse: OnlinePaymentResponse? = null
) : Serializable

/**
 * Formats a discount with at most two decimals, no trailing zeros and a dot separator, whatever
 * the device locale.
 */
fun convertTotalDiscountToString(totalDiscount : Double) : String
{
    val symbols = DecimalFormatSymbols(Locale.US)
    // With the default HALF_EVEN rounding, 3.456 becomes "3.46", 12.5 stays "12.5" and 10.0
    // becomes "10".
    val df = DecimalFormat("#.##", symbols)
    return df.format(totalDiscount)
}
/**
 * Maps a placed order back into checkout details so that the same summary can be shown for it. The
 * payment list is passed in because the order does not supply it.
 */
fun convertOrderToCheckoutDetails(order : Orders,paymentList : ArrayList<AvailablePaymentType>) : CheckoutDetailsData
{
    // When the order has no smiles or wallet part, or that part's amount is null, the redeemed
    // amount is reported as "0.0".
    val smilesUsedAmount = order.isOrderPlacesWithSmiles?.amount?.toString()?:"0.0"
    val elWalletUsedAmount = order.isOrderPlacesWithElWallet?.amount?.toString()?:"0.0"
    val finalAmount = order.finalAmount.toString()
    val productsTotal = order.productsTotal.toString()
    val totalDiscount = convertTotalDiscountToString(order.totalDiscount)
    val grandTotal = order.grandTotal.toString()
    // Both the payment type ID and the primary payment type ID come from the same
    // order.paymentTypeId.
    val primaryPayment = order.paymentTypeId.toString()
    val primaryPaymentTypeId = order.paymentTypeId.toString()
    val serviceFee = order.serviceFee.toString()
    val deliveryFeeAmount = order.deliveryFee
    val vat = order.vat.toString()
    val promoCode = order.promoCode
    // The promo code is built only when the order has a promotion code. Its title is left empty,
    // and its code must be non-null or the !! throws. The value is converted from cents, so 2550
    // cents becomes 25.5.
    val promoCodeData= promoCode?.promotionCode?.let {
        PromoCodeData(
            title = "",
            code = it.code!!,
            value = it.value_cents.toDouble()/100
        )
    }
    // The slot USID is turned into a string. It is null when the order has no delivery slot.
    val delivery_slot=order.deliverySlot?.let { it.slotUSID.toString() }
    // The quantity field receives the products total from the order positions. If orderPositions
    // is null, the safe call gives null and toString turns it into the text "null".
    val total=order.orderPositions?.getProductsTotal().toString()
    val balance=order.balance.toString()
    val balanceMessage=  order.balanceMessage
    val priceVariance =  order.priceVariance
    val smilesEarn =  order.smilesEarn
    val smilesSubscriber =  order.isSmilesSubscriber
    // The order must carry a tabby URL, a payment method fee and a small order fee; otherwise
    // these !! calls throw a NullPointerException.
    val tabbyWebURL =  order.tabbyWebUrl!!
    val paymentMethodFee = order.paymentMethodFee!!
    val smallOrderFee = order.smallOrderFee!!
    // smilesPoints is passed explicitly as null. Fields that are not named here, such as
    // deliverySlots, isSubscribed and the reflect flags, keep their defaults.
    return CheckoutDetailsData(finalAmount = finalAmount, productsTotal = productsTotal, totalDiscount =  totalDiscount, grandTotal = grandTotal, paymentTypeID = primaryPayment, primaryPaymentTypeId = primaryPaymentTypeId,
        serviceFee = serviceFee, vat = vat, promoCode = promoCodeData, smilesRedeem = smilesUsedAmount
        , elWalletRedeem = elWalletUsedAmount
    , selectedDeliverySlotsId = delivery_slot,quantity = total,balance =balance,balanceMessage = balanceMessage,
        paymentTypes = paymentList, smilesPoints = null, priceVariance = priceVariance,
        smilesEarn = smilesEarn, isSmilesSubscriber = smilesSubscriber, tabbyWebURl = tabbyWebURL
        , paymentMethodFee = paymentMethodFee, smallOrderFee = smallOrderFee,
        delivery_fee = deliveryFeeAmount
    )
}
