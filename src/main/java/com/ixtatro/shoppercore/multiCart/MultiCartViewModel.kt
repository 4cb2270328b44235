/*
 * ViewModel that asks, for a latitude and longitude, whether a cart is available and which carts
 * are active, and posts each outcome as a MultiCartActions value on a single LiveData.
 * getMultiCartList also emits loading states around its request.
 */
package com.ixtatro.shoppercore.multiCart

import com.ixtatro.shoppercore.application.ShopperCoreData.getContext
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.ktx.logV
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.smiles.run
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.webcalls.RestClientManager

class MultiCartViewModel : BaseViewModel() {

    /**
     * Built on first use, so the REST client singleton is only looked up once a request runs.
     */
    private val multiCartRepo by lazy {
        MultiCartRepo(
            RestClientManager.getInstance(getContext()).apiEndpoints
        )
    }

    companion object {
        @JvmStatic
        val multiCartViewModelFactory: MultiCartViewModelFactory
            get() = MultiCartViewModelFactory()
    }

    /**
     * Posting ActionConsumed replaces the last action, so an observer that subscribes again
     * receives ActionConsumed instead of a result it has already handled.
     */
    fun actionConsumed() {
        _multiCartActions.postValue(MultiCartActions.ActionConsumed)
    }

    private var _multiCartActions = MutableLiveData<MultiCartActions>()
    val multiCartActions = _multiCartActions

    fun getCartAvailable(latitude: Float, longitude: Float) {
        run {
            try {
                val response = multiCartRepo.getIsCartAvailable(
                    latitude,
                    longitude
                ) { getCartAvailable(latitude, longitude) } as ApiResponse<IsCartAvailableResponse>
                when (response) {
                    is ApiResponse.Success -> {
                        multiCartActions.postValue(MultiCartActions.CartAvailableData(response.response))
                    }
                    is ApiResponse.Error -> {
                        _multiCartActions.postValue(MultiCartActions.Error(response.error))
                    }
                    ApiResponse.DoNothing -> {}
                }
            } catch (exception: Exception) {
                // If the exception has no message, return@run leaves the block without logging
                // anything.
                logV(exception.message ?: return@run)
            }
        }
    }

    fun getMultiCartList(latitude: Float, longitude: Float) {
        emitUiState(UIState.ShowLoading)
        run {
            val response = multiCartRepo.getMultiCart(
                latitude,
                longitude
            ) { getMultiCartList(latitude, longitude) } as ApiResponse<MultiCartResponse>
            // Loading is hidden on every outcome, DoNothing included.
            emitUiState(UIState.HideLoading)
            when (response) {
                is ApiResponse.Success -> {
                    // A successful response with zero carts posts EmptyList instead of
                    // MultiCartData.
                    if (response.response.data.isNotEmpty()) {
                        multiCartActions.postValue(MultiCartActions.MultiCartData(response.response))
                    } else {
                        multiCartActions.postValue(MultiCartActions.EmptyList)
                    }
                }
                is ApiResponse.Error -> {
                    _multiCartActions.postValue(MultiCartActions.Error(response.error))
                }
                ApiResponse.DoNothing -> {}
            }
        }
    }

}
