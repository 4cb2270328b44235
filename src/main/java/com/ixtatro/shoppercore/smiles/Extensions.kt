/*
 * Kotlin extensions for the smiles code: turning a failed Retrofit response into an ElErrorModel,
 * observing LiveData for one value only, and launching ViewModel work. Error parsing reads the
 * body's JSON "messages" field and falls back to a generic "102" error whenever the body is absent
 * or unreadable.
 */
package com.ixtatro.shoppercore.smiles

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.ErrorModel
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel

import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Response

fun<T> Response<T>.getErrorModel(): ElErrorModel {
    // Default result, kept when the response has no error body.
    var elErrorModel :ElErrorModel= ElErrorModel("APP", "102", R.string.eg_error_something_went_wrong)
    if (errorBody() != null) {
        try {
            val errorBody = errorBody()!!
            // Reading string() consumes the body, so later reads of this error body get nothing.
            val errBodyJsonObj = JSONObject(errorBody.string())
            // getString throws if "messages" is missing or null, which lands in the catch below.
            val element = errBodyJsonObj.getString("messages")
            val errorModel = ErrorModel(element)
            // With no code in the message, the raw network status is used, e.g. 404; with no
            // network response at all, "102".
            val code: String = if (TextUtils.isEmpty(errorModel.errorCode)) {
                val networkResponse = this.raw().networkResponse
                (if (networkResponse != null) networkResponse.code.toString() else "102")
            } else {
                errorModel.errorCode
            }
            elErrorModel = ElErrorModel("APP", code, errorModel.errorMessage, errBodyJsonObj.toString())
        } catch (e: Exception) {
            // Any parse failure keeps the generic error and carries the exception text.
            elErrorModel = ElErrorModel("APP", "102", R.string.eg_error_something_went_wrong, e.message)
        }
    }
    return elErrorModel

}


/**
 * The observer detaches itself before calling the lambda, so exactly one delivered value reaches
 * it even if the lambda changes the LiveData.
 */
inline fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, crossinline observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

/**
 * Work runs in viewModelScope, cancelled with the ViewModel; uncaught exceptions go to the model's
 * exceptionHandler.
 */
fun BaseViewModel.run(work: suspend (() -> Unit)) {
    viewModelScope.launch(exceptionHandler) {
        work()
    }
}
