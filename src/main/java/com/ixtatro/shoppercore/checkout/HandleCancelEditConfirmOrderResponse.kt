/*
 * Handles the order response of the cancel/edit confirm step. After the loader is hidden, an error
 * becomes an ApiErrorWithCode with its code and description, and a success passes the order data
 * to the caller's validate callback.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.UIState

internal fun CheckoutViewModel.handleCancelEditConfirmOrderResponse(response: ApiResponse<OrderResponse>,validate: (Orders) -> Unit) {
    emitUiState(UIState.HideLoading)
    when (response) {
        ApiResponse.DoNothing -> {}
        is ApiResponse.Error -> {
            apiErrorWithCode.value = CheckoutViewModel.ApiErrorWithCode(response.error.code, response.error.description)
        }
        is ApiResponse.Success -> {
            // If the success has no response or no data, validate is never called.
            response.response?.data?.let {
                validate(
                    it
                )
            }
        }
    }
}
