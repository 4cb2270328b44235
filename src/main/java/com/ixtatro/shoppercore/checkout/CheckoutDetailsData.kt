package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.getProductsTotal
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Uses US symbols so the decimal separator is always a dot, with at most two decimals, e.g. 3.456
 * gives "3.46", 5.0 gives "5".
 */
fun convertTotalDiscountToString(totalDiscount : Double) : String
{
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)
    return df.format(totalDiscount)
}
fun convertOrderToCheckoutDetails(order : Orders,paymentList : ArrayList<AvailablePaymentType>) : CheckoutDetailsData
{
    // An order without Smiles or wallet payment reports "0.0" for that amount.
    val smilesUsedAmount = order.isOrderPlacesWithSmiles?.amount?.toString()?:"0.0"
    val elWalletUsedAmount = order.isOrderPlacesWithElWallet?.amount?.toString()?:"0.0"
    val finalAmount = order.finalAmount.toString()
    val productsTotal = order.productsTotal.toString()
    val totalDiscount = convertTotalDiscountToString(order.totalDiscount)
    val grandTotal = order.grandTotal.toString()
    val primaryPayment = order.paymentTypeId.toString()
    val primaryPaymentTypeId = order.paymentTypeId.toString()
    val serviceFee = order.serviceFee.toString()
    val deliveryFeeAmount = order.deliveryFee
    val vat = order.vat.toString()
    val promoCode = order.promoCode
    // The promo value is converted from cents, e.g. 1550 gives 15.5. A null code throws here.
    val promoCodeData= promoCode?.promotionCode?.let {
        PromoCodeData(
            name = "",
            code = it.code!!,
            amount_cents = it.id.toInt(),
            value = it.value_cents.toDouble()/100
        )
    }
    val delivery_slot=order.deliverySlot?.let { it.slotUSID.toString() }
    // Null positions turn into the string "null", not an empty string.
    val total=order.orderPositions?.getProductsTotal().toString()
    val balance=order.balance.toString()
    val balanceMessage=  order.balanceMessage
    val priceVariance =  order.priceVariance
    val smilesEarn =  order.smilesEarn
    val smilesSubscriber =  order.isSmilesSubscriber
    // These three fields must be present on the order, or a NullPointerException is thrown.
    val tabbyWebURL =  order.tabbyWebUrl!!
    val paymentMethodFee = order.paymentMethodFee!!
    val smallOrderFee = order.smallOrderFee!!
    // Smiles discount, Smiles rate, wallet amount, promo code text and the script fields are fixed
    // defaults, not taken from the order.
    return CheckoutDetailsData(finalAmount = finalAmount, productsTotal = productsTotal, totalDiscount =  totalDiscount, grandTotal = grandTotal, primaryPayment = primaryPayment, primaryPaymentTypeId = primaryPaymentTypeId,
        serviceFee = serviceFee, vat = vat, smilesDiscount = "0.0", smilesRate = "0", elWalletAmount = "0.0", promoCodeCode = "", appliedPromoCode = promoCodeData, smilesUsedAmount = smilesUsedAmount
        , elWalletUsedAmount = elWalletUsedAmount
    , delivery_slot = delivery_slot,total = total,balance =balance,all_balance_message = balanceMessage,
        availablePaymentType = paymentList, smiles_point = null, price_variance = priceVariance,
        smiles_earn = smilesEarn, is_smiles_subscriber = smilesSubscriber, tabbyWebUrl = tabbyWebURL
        , creditCardJs = "", tabbyVisibility = "", tamaraJs = "", paymentMethodFee = paymentMethodFee, smallOrderFee = smallOrderFee,
        deliveryFeeAmount = deliveryFeeAmount
    )
}
