/*
 * Loads deletion reasons from the shopper repository and exposes them as LiveData while reporting
 * loading and error UI states. It also holds the selected reason and feedback text, which the
 * fragment writes and later reads when the user confirms.
 */
package com.ixtatro.shoppercore.ui.userdeletion.reasonlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.data.remote.shopper.ShopperRepository
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.webcalls.ReasonModel
import com.ixtatro.shoppercore.webcalls.ReasonParentResponse
import com.ixtatro.shoppercore.webcalls.RestClientManager

class UserDeletionReasonVM : BaseViewModel() {
    /**
     * The repository is built lazily, on the first fetch rather than when the view model is
     * created.
     */
    private val shopperRepository: ShopperRepository by lazy {
        ShopperRepository((SharedHelpers.getInstanceWithContext("getContext(...)", RestClientManager.Companion) as RestClientManager).getApiEndpoints())
    }
    private val _reasonsList = MutableLiveData<List<ReasonModel>>()
    val reasonList: LiveData<List<ReasonModel>> get() = _reasonsList
    /**
     * Both fields start empty and are replaced by the fragment whenever the selection or text
     * changes.
     */
    var feedback = ""
    var reasonSelected = ""
    fun getUserDeletionReasons() {
        emitUiState(UIState.ShowLoading)
        // The repository receives this lambda, so a retry repeats the whole fetch, including the
        // loading state.
        val retry = { getUserDeletionReasons() }
        run {
            val response = shopperRepository.getUserDeletionReason(retry)
            when (response) {
                is ApiResponse.Success -> {
                    emitUiState(UIState.HideLoading)
                    // Loading is hidden only on success; the Error branch emits Error without
                    // HideLoading, and DoNothing emits no state.
                    _reasonsList.postValue(((response.response) as ReasonParentResponse).cancelReasons)
                }

                is ApiResponse.Error -> {
                    emitUiState(UIState.Error(response.error.message.toString()))
                }

                is ApiResponse.DoNothing -> {

                }
            }
        }
    }
}
