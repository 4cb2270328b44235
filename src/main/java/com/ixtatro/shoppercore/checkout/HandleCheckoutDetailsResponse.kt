/*
 * Handles the regular checkout details response after hiding the loader. A success re-enables
 * checkout and fills the screen with the new details. On error, if no details were loaded yet, the
 * description goes to apiError. Otherwise it is shown in a snack bar and the screen is filled
 * again from the checkoutDetails already held.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.promocode.PlaceOrderActions
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils

internal fun CheckoutViewModel.handleCheckoutDetailsResponse(response: ApiResponse<CheckoutDetailsResponse>) {
    emitUiState(UIState.HideLoading)
    when (response) {
        ApiResponse.DoNothing -> {
        }
        is ApiResponse.Error -> {
            if(checkoutDetails==null)
                apiError.postValue(response.error.description)
            else{
                AppUtils.showCustomSnackBar(response.error.description, R.drawable.eg_ic_information)
                _placeOrderActions.postValue(PlaceOrderActions.EnableCheckout(true))
                this.populateCheckoutDetails(checkoutDetails!!)
            }
        }
        is ApiResponse.Success -> {
            _placeOrderActions.postValue(PlaceOrderActions.EnableCheckout(true))
            this.populateCheckoutDetails(response.response.data)
        }
    }
}
