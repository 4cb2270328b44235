/*
 * Retry action that stores every argument of a payment-methods request, so invoking it repeats
 * that exact call on the view model, including the nullable selected payment.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders

internal class GetPaymentMethodsRetry(
    private val model: CheckoutViewModel,
    private val order: Orders,
    private val orderId: Int,
    private val retailerId: Int,
    private val deliveryZoneId: Int,
    private val selectedPayment: String?,
    private val itemCount: Int
) : () -> Unit {
    override fun invoke() = model.getPaymentMethods(
        order,
        orderId,
        retailerId,
        deliveryZoneId,
        selectedPayment,
        itemCount
    )
}
