/*
 * Turns a promo-code list response into a checkout action after hiding the loader. Success posts
 * the returned codes; failure posts the whole error object rather than just its description; any
 * other response kind only hides the loader.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.promo_codes.ListPromoCodesResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.UIState

internal fun handlePromoCodes(
    model: CheckoutViewModel,
    apiResponse: ApiResponse<ListPromoCodesResponse>
) {
    model.emitUiState(UIState.HideLoading)

    when (apiResponse) {
        is ApiResponse.Success -> {
            model._checkoutActions.postValue(
                CheckoutActions.AvailablePromoCodes(apiResponse.response.promoCodes)
            )
        }

        is ApiResponse.Error -> {
            model._checkoutActions.postValue(
                CheckoutActions.ListPromoCodesError(apiResponse.error)
            )
        }

        else -> {
        }
    }
}
