/*
 * Handles the payment-methods response for an existing order, hiding the loader first. On success
 * it publishes the primary payment methods and requests delivery slots for the order's retailer
 * and the given zone. Only when those slots arrive does it fill the checkout details from the
 * order and the available payment types. An error posts its description to apiError, and any other
 * response kind only hides the loader.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.webcalls.PaymentMethodsCancelResponse

internal fun handlePaymentMethods(
    model: CheckoutViewModel,
    order: Orders,
    deliveryZoneId: Int,
    itemCount: Int,
    selectedPayment: String?,
    apiResponse: ApiResponse<PaymentMethodsCancelResponse>
) {
    model.emitUiState(UIState.HideLoading)

    when (apiResponse) {
        is ApiResponse.Success -> {
            model.availablePaymentMethods.postValue(
                model.getPrimaryPaymentMethods(apiResponse.response.availablePaymentTypes)
            )
            // Checkout details are populated inside the slot callback, so they are built only
            // after the slot request has reported back.
            model.getSlots(order.retailerId, deliveryZoneId, itemCount) {
                model.populateCheckoutDetails(
                    convertOrderToCheckoutDetails(
                        order,
                        apiResponse.response.availablePaymentTypes
                    )
                )
            }

            if (selectedPayment != null) {
                // selectedPayment must be numeric, or toInt throws NumberFormatException. An error
                // is posted to apiError; DoNothing only hides the loader.
                model.selectedPaymentType.postValue(selectedPayment.toInt())
            }
        }

        is ApiResponse.Error -> model.apiError.postValue(apiResponse.error.description)

        else -> {
        }
    }
}
