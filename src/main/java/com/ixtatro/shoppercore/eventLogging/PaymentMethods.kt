/*
 * Maps each payment method to a numeric id and a display name. Ids 6 and 10 are the same type
 * codes that EPGWalletMethodsPicker switches on.
 */
package com.ixtatro.shoppercore.eventLogging

sealed class PaymentMethods(val paymentMethodId: Int, val paymentMethodName: String) {
    object Cash : PaymentMethods(1, "Cash")
    object PaymentCard : PaymentMethods(2, "Payment by Card")
    object PaymentOnline : PaymentMethods(3, "Payment Online")
    object PaymentVoucher : PaymentMethods(6, "Payment Voucher")
    object PaymentSamsung : PaymentMethods(10, "Payment Samsung")
}
