/*
 * Handles the result of applying a promo code. The loader is always hidden first, and DoNothing
 * stops there. An error is posted as an ApplyPromoCodeError action. A success logs the event,
 * saves the code, stores the realization id on the pending request, marks the promo code as
 * selected and then refreshes checkout details.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences

internal fun CheckoutViewModel.handleApplyPromoCodeResponse(response: ApiResponse<PromoCodeResponse>, promoCode: PromoCode) {
    emitUiState(UIState.HideLoading)
    when(response){
        ApiResponse.DoNothing->{}
        is ApiResponse.Error ->{
            _checkoutActions.postValue(
                CheckoutActions.ApplyPromoCodeError(
                    response.error
                )
            )
        }
        is ApiResponse.Success ->{
            EventTracker.getInstance().promoCodeApplied(response.response.data.promotion_code_realization_id.toInt(),promoCode,"Checkout",true)
            AppPreferences.saveAppliedPromoCode(promoCode.code)
            request.realizationId = response.response.data.promotion_code_realization_id.toInt()
            request.offlineSecondaryStatus.isPromoCodeSelected=true
            if(isCancelEditFlow?.value==true)
            {
                // This is set before the refresh because handleCheckoutDetailsCancelEditResponse
                // ignores success responses while cancelChanged is empty.
                cancelChanged?.value="ApplyPromoCode"
            }
            setCheckoutDetails(true, true)
        }
    }
}
