/*
 * A Retrofit callback base that turns every network outcome into either onSuccess with a typed
 * body or onFail with an ElErrorModel. onResponse checks the status string of a 2xx body, copies
 * the network status code onto it, and builds a blank body when none arrives. Non-2xx responses
 * are parsed from the JSON error body and then routed by code: 401 logs out, 4000 refreshes the
 * token and re-sends the call, and 500 to 509 show a dialog. onFailure maps transport exceptions
 * to codes 101, 102 or 103, and logError sends call and response details to Crashlytics.
 */
package com.ixtatro.shoppercore.webcalls

import android.os.Bundle
import android.text.TextUtils
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.model.AuthTokenResponse
import com.ixtatro.shoppercore.model.ErrorModel
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response

/**
 * T is bound to BaseResponse so that its status can be read and its responseCode can be set.
 */
abstract class MyCallback<T : BaseResponse> : Callback<T> {
    /**
     * Receives a 2xx body whose status is success or ok, or a blank instance when there is no
     * body; after a 4000 token refresh, this same callback receives the retried call's outcome.
     */
    abstract fun onSuccess(response: T)
    abstract fun onFail(error: ElErrorModel)
    /**
     * Runs only when SessionManager marks Crashlytics as initialized and the error is not an
     * unknown host. Any exception raised while reading the call or response is caught and printed,
     * so logging never reaches the caller.
     */
    private fun logError (call: Call<T>?, response: Response<T>?, t: Throwable?){
    if(SessionManager.getInstance().isFabricInitialized
      && t !is UnknownHostException) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            AppUtils.resetCrashInfo()
            if (response != null) {
                // Status is Success whenever a Response object exists, even a non-2xx one, and
                // Fail only when there is none.
                crashlytics.setCustomKey("Status", "Success")
                crashlytics.setCustomKey("Response Code", response.code())
                crashlytics.setCustomKey(
                    "Response Body",
                    Gson().toJson(response.body())
                )
            } else {
                crashlytics.setCustomKey("Status", "Fail")
            }
            crashlytics.setCustomKey("Headers", call?.request()?.headers.toString())
            crashlytics.setCustomKey("Type", call?.request()?.method!!)
            crashlytics.setCustomKey("URL", call!!.request().url.toString())
            crashlytics.setCustomKey("Params", call.request().url.query ?: "")
            // With no throwable, a synthetic exception carrying the code is recorded, for example
            // "API error, response code: 404".
            crashlytics.recordException(t ?: Exception("API error, response code: ${response?.code()}"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    }

    /**
     * Maps the throwable to a code: 101 with a dialog for lost connectivity or unknown host, 103
     * for timeouts and for other errors that have a message, and 102 with a server-error dialog
     * when the message is null. The caller's onFail runs first, then logging and tracking.
     */
    override fun onFailure(call: Call<T>?, t: Throwable?) {
        var errorModel: ElErrorModel? = null

        // t must be non-null, because the !! throws otherwise.
        val message = t!!.message
        if (t is NoConnectivityException || t is UnknownHostException) {
            errorModel =
                ElErrorModel("APP", "101", "The network connection was lost.")
            AppUtils.badRequestDialog(null)
        } else if (t is SocketTimeoutException) {
            errorModel =
                ElErrorModel("APP", "103", R.string.eg_error_network_timeout)
        } else {
            if (message == null) {
                errorModel = ElErrorModel("APP", "102", "")
                AppUtils.badRequestDialog(AppUtils.getStringValue(R.string.eg_error_internal_server))
            } else {
                errorModel = ElErrorModel("APP", "103", message)
            }
        }
        onFail(errorModel)
        logError(call,null,t)
        try {
            val url = if (call != null && call.request() != null) call.request().url.toString() else ""
            EventTracker.getInstance().generalApiError(errorModel.getCode(), errorModel.getDescription(), url)
        } catch (e: Exception) {
            // Tracking failures are ignored
        }
    }

    override fun onResponse( call: Call<T>?, response: Response<T>?) {
        var errorModel: ElErrorModel
        if (response != null) {
            response.raw().toString()
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    // A 2xx body whose status is neither "success" nor "ok", in any case, is
                    // passed to onFail and returns here.
                    if (!(responseBody.status.lowercase(Locale.getDefault()) == "success" || (responseBody.status
                            .lowercase(Locale.getDefault())) == "ok")
                    ) {
                        onFail(ElErrorModel("APP", "102", R.string.eg_error_internal_server))
                        return
                    }
                    // Copies the HTTP code of the network response onto the body so onSuccess can
                    // read it; a response served only from cache has no networkResponse and leaves
                    // responseCode unchanged.
                    if (response.raw() != null && response.raw().networkResponse != null) {
                        responseBody.responseCode =
                            response.raw().networkResponse!!.code
                        
                    }
                    onSuccess(responseBody)
                } else {
                    // A 2xx without a body still reaches onSuccess, with a blank response of the
                    // type the call declares (GeneralResponse cast to T if none is known).
                    val type = (call?.request()?.tag(Invocation::class.java)?.method()?.genericReturnType as? ParameterizedType)?.actualTypeArguments?.get(0)
                    onSuccess(
                        if (type != null) Gson().fromJson<T>("{}", type) else GeneralResponse() as T
                    )
                }
            } else {
                // Default error for a non-2xx response, kept as is when there is no error body.
                errorModel = ElErrorModel(
                    "APP",
                    "102",
                    R.string.eg_error_internal_server
                )
                if (response.errorBody() != null) {
                    var errorBodyString: String? = null
                    try {
                        errorBodyString = response.errorBody()!!.string()
                        val errorJson = JSONObject(errorBodyString)
                        // The server's messages field goes to ErrorModel; a missing field or a
                        // non-JSON body throws into the catch below.
                        val errorModelApi = ErrorModel(errorJson.getString("messages"))
                        var errorCode: String? = null
                        // An empty server code falls back to the HTTP status, for example 422
                        // becomes "422", or to "102" when there is no network response.
                        errorCode = if (TextUtils.isEmpty(errorModelApi.getErrorCode())) {
                            if (response.raw().networkResponse == null) "102"
                            else response.raw().networkResponse
                                ?.code.toString()
                        } else {
                            errorModelApi.getErrorCode()
                        }
                        errorModel = ElErrorModel(
                            "APP", errorCode, errorModelApi.getErrorMessage(),
                            errorJson.toString()
                        )
                    } catch (e: Exception) {
                        // When parsing fails, the model takes the HTTP status as its code, the raw
                        // body text (empty if reading failed) and the exception message.
                        val errorCode =
                            response.raw().networkResponse?.code?.toString() ?: "102"
                        errorModel = ElErrorModel(
                            "APP",
                            errorCode,
                            errorBodyString ?: "", e.message
                        )
                    }
                }
                EventTracker.getInstance().generalApiError(
                    errorModel.getCode(),
                    errorModel.getDescription(),
                    response.raw().request.url.toString()
                )
                // The comparison uses the model code, so 401 can come from the body's own code or
                // from the HTTP status.
                if (errorModel.getCode() == "401") {
                    // With isSmiles set, the caller handles the 401 through onFail; otherwise the
                    // session is logged out and onFail is not called.
                    if (ShopperInitializer.initializeShopper().isSmiles) {
                        onFail(errorModel)
                        return
                    }
                    AppUtils.forceLogout()
                } else if (errorModel.getCode() == "4000") {
                    AuthManager.getInstance().getToken(
                        BaseActivity.instance,
                        object : MyCallback<AuthTokenResponse>() {
                            override fun onFail(error: ElErrorModel) {
                                val bundle = Bundle()
                                bundle.putBoolean("ERROR_UNAUTHORIZED", true)
                                AppUtils.openNewActivity(
                                    SplashActivity::class.java,
                                    true,
                                    bundle
                                )
                            }

                            override fun onSuccess(response: AuthTokenResponse) {
                               var callCloned : Call<T>?= if (call!=null) call.clone() else null
                              callCloned?.enqueue(this@MyCallback)
                            }
                        })
                } else if (response.code() in 500 until 510) {
                    // Requests whose URL contains carousel_products, to_cancel_edit or
                    // single_store skip the dialog but still reach onFail.
                    var isMostInterestedCallPlaced = false
                    if (response.raw() != null && response.raw().networkResponse != null
                        && response.raw().networkResponse?.request != null
                        && response.raw().networkResponse?.request?.url != null
                    ) {
                        val url = response.raw().networkResponse?.request?.url.toString()
                        if (response.raw().networkResponse?.request?.url?.toString()!!
                                .contains("carousel_products")
                            || response.raw().networkResponse?.request?.url?.toString()!!
                                .contains("to_cancel_edit") ||
                            response.raw().networkResponse?.request?.url?.toString()!!
                                .contains("single_store")
                        ) {
                            isMostInterestedCallPlaced = true
                        }
                    }
                    // The code here is the HTTP status, for example "503", and the error parsed
                    // from the body is dropped.
                    val errorModel500 = ElErrorModel(
                        "102",
                        response.code().toString(),
                        R.string.eg_error_internal_server
                    )
                    if (!isMostInterestedCallPlaced) {
                        AppUtils.badRequestDialog(
                            AppUtils.getStringValue(R.string.eg_error_internal_server)
                        )
                    }
                    onFail(errorModel500)
                } else {
                    // Any other non-2xx code, for example 404, goes to onFail with the parsed
                    // model and is then sent to Crashlytics.
                    onFail(errorModel)
                    logError(call,response,null)
                }
            }
        } else {
            // A null Response gets the generic 102 error, which logError records with status Fail.
            errorModel = ElErrorModel(
                "APP",
                "102",
                R.string.eg_error_internal_server
            )
            onFail(errorModel)
            logError(call,response,null)
            try {
                EventTracker.getInstance().generalApiError(
                    errorModel.getCode(),
                    errorModel.getDescription(),
                    if (call != null && call.request() != null) call.request().url.toString() else ""
                )
            } catch (e: Exception) {
                // Tracking failures are ignored
            }
        }
    }


}
