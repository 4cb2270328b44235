/*
 * Sends a shopper's product substitutions for an order to the backend and exposes the outcome as
 * LiveData. Both public calls copy the caller's request into a fresh body with the fee and
 * tier-pricing flags set, pass it to the repository, then hide loading and publish the result on
 * the main thread. Substitution details arrive through substitutionsActions; a confirmation result
 * arrives through substitutionsConfirm.
 */
package com.ixtatro.shoppercore.substitutions

import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.checkout.SubstitutionsRequest
import com.ixtatro.shoppercore.checkout.SubstitutionsResponse
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.RestClientManager

class SubstitutionsViewModel : BaseViewModel() {

    companion object {
        @JvmStatic
        val substitutionsViewModelFactory get () = SubstitutionsViewModelFactory ()
    }

    /**
     * Created on first use, so the REST client is only looked up once a request is actually made.
     */
    private val substitutionsRepository by lazy {
        SubstitutionsRepository (RestClientManager.getInstance (ShopperCoreData.getContext()).apiEndpoints)
    }

    private val _substitutionsActions = MutableLiveData<SubstitutionsActions>()
    val substitutionsActions get () = _substitutionsActions

    private val _substitutionsConfirm = MutableLiveData<String>()
    val substitutionsConfirm get () = _substitutionsConfirm

    /**
     * Posting ActionConsumed replaces the last action, so an observer that re-subscribes does not
     * handle the same details twice.
     */
    fun actionConsumed () {
        _substitutionsActions.postValue (SubstitutionsActions.ActionConsumed)
    }

    /**
     * orderId must parse as an integer and products.products must be non-null, otherwise the body
     * cannot be built.
     */
    fun confirmSubstitutions (orderId: String, products: SubstitutionsRequest) {

        val substitutionsRequestBody = SubstitutionsRequest ().apply {
            this.order_id = orderId.toInt ()
            // Swap the original and substituting product ids before sending
            this.products = products.products?.map { products ->
                products.apply {
                    products.substitutingProductId?.let {
                        val currentSubstitutingProductId = it.toInt ()
                        products.substitutingProductId = products.id
                        products.id = currentSubstitutingProductId
                    }
                }
            }?.let { ArrayList<SubstitutionsRequest.Products>(it) }!!
            this.shopperAddedProducts = products.shopperAddedProducts
            this.applyPaymentFee = true
            this.applyPaymentMethodfee = true
            this.reflectTierPricing = true
        }

        run {

            val substitutionsResponse = substitutionsRepository.confirmSubstitution (substitutionsRequestBody) {
            }

            Coroutines.onMain {

                emitUiState (UIState.HideLoading)

                // Success posts the response status and Error posts the error description, which
                // may be null, to the same LiveData, so observers must tell them apart by content.
                when (substitutionsResponse) {
                    is ApiResponse.Success<BaseResponse> -> {
                        _substitutionsConfirm.postValue (substitutionsResponse.response.status)
                    }
                    is ApiResponse.Error -> {
                        _substitutionsConfirm.postValue (substitutionsResponse.error?.description)
                    }
                    ApiResponse.DoNothing -> {

                    }

                }
            }
        }
    }

    /**
     * Unlike confirmSubstitutions, product ids are sent as given, without swapping.
     */
    fun getSubstitutionsDetails (orderId: String, products: SubstitutionsRequest) {

        val substitutionsRequestBody = SubstitutionsRequest ().apply {
            this.order_id = orderId.toInt ()
            this.products = products.products
            this.shopperAddedProducts = products.shopperAddedProducts
            this.applyPaymentFee = true
            this.applyPaymentMethodfee = true
            this.reflectTierPricing = true
        }

        run {

            val substitutionsResponse = substitutionsRepository.substitutionDetails (substitutionsRequestBody) {
            }

            Coroutines.onMain {

                emitUiState (UIState.HideLoading)

                when (substitutionsResponse) {
                    is ApiResponse.Success<SubstitutionsResponse> -> {
                        _substitutionsActions.postValue (SubstitutionsActions.SubstitutionsDetails(substitutionsResponse.response))
                    }
                    is ApiResponse.Error -> {

                    }
                    ApiResponse.DoNothing -> {

                    }

                }
            }
            }
        }
}
