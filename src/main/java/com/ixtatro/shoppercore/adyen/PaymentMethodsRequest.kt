/*
 * Request body that carries the shopper reference, amount and channel used to fetch payment
 * methods.
 */
package com.ixtatro.shoppercore.adyen

import com.adyen.checkout.components.model.payments.Amount

data class PaymentMethodsRequest(
    val shopperReference: String,
    val amount: Amount,
    val channel: String = "ANDROID"
)
