/*
 * Fetches an order's edit status through EditOrderRepo and publishes the result as an
 * EditOrderActions value on editOrderAction, with loading states shown around the request. A
 * successful response posts EditOrderStatus, and an error response or exception posts Error.
 * Socket failures are retried by calling the method again after a growing delay. Observers call
 * actionConsumed once they have handled an action.
 */
package com.ixtatro.shoppercore.editOrder

import androidx.lifecycle.MutableLiveData

import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.ErrorModel
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.webcalls.RestClientManager

import java.net.SocketException

import kotlin.math.pow

import kotlinx.coroutines.delay

import org.json.JSONObject

class EditOrderViewModel : BaseViewModel() {

    /**
     * Shared by every call on this instance, so retries spent by one request count against later
     * requests.
     */
    private var retryCount = 0
    private var _editOrderActions = MutableLiveData<EditOrderActions>()
    val editOrderAction : MutableLiveData<EditOrderActions> = _editOrderActions

    /**
     * Built on first use, so the REST client and context are looked up only when the first status
     * request is made.
     */
    private val editOrderRepo: EditOrderRepo by lazy {
        EditOrderRepo(RestClientManager.getInstance(ShopperCoreData.getContext()).apiEndpoints)
    }
    private val maxRetries = 3

    /**
     * Replaces the last posted action so an observer that subscribes again does not handle the
     * same action twice.
     */
    fun actionConsumed() {
        _editOrderActions.postValue(EditOrderActions.ActionConsumed)
    }

    /**
     * Loading is hidden once a response arrives. On an exception it is hidden only in the
     * non-retry branch, and a retry shows loading again when it re-enters this method.
     */
    suspend fun getEditOrderStatus(listQuery: Map<String, String>,order: Orders) {
        emitUiState(UIState.ShowLoading)
        try {
            val bookedStatus = editOrderRepo.getEditOrderStatus(listQuery)
            emitUiState(UIState.HideLoading)
            if (bookedStatus.isSuccessful) {
                // If a successful response has no body, let yields null and null is posted.
                _editOrderActions.postValue(bookedStatus.body()?.let { EditOrderActions.EditOrderStatus(it) })
            } else {
                // The non-null assertion throws if there is no error body, and the catch block
                // then reports that.
                val error = bookedStatus.errorBody()!!.string()
                // The error body must be JSON with a string "messages" key. Otherwise this throws
                // and the catch block reports it.
                val errroMessage = JSONObject(error).getString("messages")
                val errorModel = ErrorModel(errroMessage)
                // Observers receive an ElErrorModel that copies the status, code and message from
                // the ErrorModel.
                val elErrorModel = ElErrorModel(errorModel.status, errorModel.errorCode, errorModel.errorMessage)
                _editOrderActions.postValue(EditOrderActions.Error(elErrorModel))
            }
        } catch (e: Exception) {
            // Retry socket failures with exponential backoff
            if (e is SocketException && retryCount < maxRetries) {
                retryCount++
                val delay = (2.0.pow(retryCount) * 1000).toLong()
                delay(delay)
                // The retry runs the whole method again with the same arguments, including its
                // loading states and error handling.
                getEditOrderStatus(listQuery,order)
            } else {
                println("Error occurred: $e")
                emitUiState(UIState.HideLoading)
                // Falls back to the exception's string form when the exception has no message.
                val errorModel = ErrorModel(e.message ?: e.toString())
                _editOrderActions.postValue(EditOrderActions.Error(ElErrorModel(errorModel.status, errorModel.errorCode, errorModel.errorMessage)))
            }
        }
    }
}
