/*
 * Applies the result of an EPG saved-card request to the checkout view model. The loader is hidden
 * first. On success the cards are published and also cached in the session; on error an empty list
 * is published; any other response kind only hides the loader.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.UIState
import java.util.ArrayList

internal fun handleEpgCreditCards(
    model: CheckoutViewModel,
    apiResponse: ApiResponse<EPGPaymentMethodResponse>
) {
    model.emitUiState(UIState.HideLoading)

    when (apiResponse) {
        is ApiResponse.Success -> {
            model.epgCreditCards.postValue(apiResponse.response.data)
            SessionManager.getInstance()
                .setSavedEPGCreditCards(apiResponse.response.data)
            // Reposting the current payment type notifies its observers again, so they can react
            // to the card list that just changed.
            model.selectedPaymentType.postValue(model.selectedPaymentType.value)
        }

        is ApiResponse.Error -> {
            model.epgCreditCards.postValue(ArrayList())
            model.selectedPaymentType.postValue(model.selectedPaymentType.value)
        }

        else -> {
        }
    }
}
