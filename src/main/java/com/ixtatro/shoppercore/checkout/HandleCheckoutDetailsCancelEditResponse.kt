/*
 * Handles checkout details fetched during the cancel/edit flow. After the loader is hidden, an
 * error becomes an ApiErrorWithCode. A success is applied only when isCancelEditFlow holds a value
 * and cancelChanged is not empty. The response is then patched with the known payment methods and
 * the session's cancel/edit delivery slots, used to populate checkout and published as
 * orderConfirmCancel.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.checkout.promocode.PlaceOrderActions
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.UIState

internal fun CheckoutViewModel.handleCheckoutDetailsCancelEditResponse(response: ApiResponse<CheckoutDetailsResponse>) {
    emitUiState(UIState.HideLoading)
    when (response) {
        ApiResponse.DoNothing -> {
        }
        is ApiResponse.Error -> {
            apiErrorWithCode.value = CheckoutViewModel.ApiErrorWithCode(response.error.code, response.error.description)
        }
        is ApiResponse.Success -> {
            if(isCancelEditFlow.value!=null)
            {
                // A null cancelChanged also passes this check, because only the empty string is
                // excluded.
                if(cancelChanged.value!="")
                {
                    response.response.data.paymentTypes=availablePaymentMethods.value
                    val deliverySlots = SessionManager.getInstance().getRetailerDeliverySlotsForCancelEdit()
                    response.response.data.deliverySlots=deliverySlots
                    _placeOrderActions.postValue(PlaceOrderActions.EnableCheckout(true))
                    this.populateCheckoutDetails(response.response.data)
                    orderConfirmCancel.value=response.response.data
                    // An UnApplyPromoCode change refreshes the screen without posting true to
                    // placeCanceOrderActions, and every other change posts it.
                    if(cancelChanged.value!="UnApplyPromoCode")
                        placeCanceOrderActions.postValue(true)
                }

            }

        }
    }
}
