/*
 * Requests custom landing components for an id and publishes the outcome as CustomLandingActions
 * through postValue, which can be called from any thread. The repository is built lazily from the
 * REST client's endpoints on first use.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.application.ShopperCoreData.getContext
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.webcalls.RestClientManager

class CustomLandingViewModel  : BaseViewModel() {

    private var _customLandingActions = MutableLiveData<CustomLandingActions>()
    /**
     * This exposes the same MutableLiveData object as the private field, so outside code can also
     * post to it.
     */
    val customLandingActions = _customLandingActions
    val apiError = MutableLiveData<String>()

    private val checkoutRepository: CustomLandingRepository by lazy {
        CustomLandingRepository(RestClientManager.getRestClientInstance(getContext()).apiEndpoints)
    }

    fun actionConsumed() {
        _customLandingActions.postValue(CustomLandingActions.ActionConsumed)
    }

    fun getCustomLandingData(customLandingId:Int){
        run {
                val response =
                    checkoutRepository.getCustomLandingData(customLandingId)
                    {    // retry repeats the same request
                        // Retry calls this method again with the same id, which starts a new
                        // request and repeats all the result handling below.
                        getCustomLandingData(customLandingId)
                    }
                if (response is ApiResponse.Success) {
                    val model = response.response
                    // An empty component list counts as a failure, so observers get an ApiError
                    // "No Data Found" action instead of an empty success.
                    if(model.getData().getComponent().isEmpty()){
                        _customLandingActions.postValue(
                            CustomLandingActions.ApiError("No Data Found")
                        )
                    }
                    else {
                        _customLandingActions.postValue(
                            CustomLandingActions.GetCustomLandingData(model.getData().getComponent())
                        )
                    }
                } else if (response is ApiResponse.Error) {
                    _customLandingActions.postValue(
                        CustomLandingActions.ApiError(response.error.description)
                    )
                    // The description goes out twice, as an action and on apiError, so observers
                    // of either receive it.
                    apiError.postValue(response.error.description)
                } else if (response == ApiResponse.DoNothing) Unit
        }
    }


}
