/*
 * Handles the saved card lookup after hiding the loader. A success publishes the cards and posts
 * the current selectedPaymentType again, so its observers are notified after the card list
 * changes. Errors leave all state unchanged.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.UIState

internal fun CheckoutViewModel.handleGetCreditCardsResponse(response: ApiResponse<AdyenPaymentMethodResponse>) {
    emitUiState(UIState.HideLoading)
    when (response) {
        ApiResponse.DoNothing -> {
        }
        is ApiResponse.Error -> {

        }
        is ApiResponse.Success -> {
            adyenCreditCards.postValue(response.response.getCreditCards())
            selectedPaymentType.postValue(selectedPaymentType.value)
        }
    }
}
