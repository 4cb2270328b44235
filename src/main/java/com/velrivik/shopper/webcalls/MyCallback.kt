/*
 * Adapts Retrofit's Callback into two outcomes for any response built on the SDK's BaseResponse:
 * onSuccess with the body, or onFail with an ElErrorModel. A 2xx body passes only when its status
 * reads success or ok, and then its HTTP code is recorded on it. Error bodies are parsed for a
 * "messages" field that supplies the error code and message. A 401 code forces logout, and 4000
 * fetches a new token and re-enqueues a clone of the call with this same callback. Other failures
 * reach onFail and are then recorded in Crashlytics once it is initialized.
 */
package com.velrivik.shopper.webcalls

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.AuthTokenResponse
import com.velrivik.shopper.model.ErrorModel
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.lang.reflect.ParameterizedType
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response

/**
 * Subclasses implement onSuccess and onFail, but the 401 and 4000 error codes reach neither of
 * them directly.
 */
abstract class MyCallback<T : com.ixtatro.shoppercore.webcalls.BaseResponse> : Callback<T> {
    abstract fun onSuccess(response: T)
    abstract fun onFail(error: ElErrorModel)
    /**
     * Both arguments are nullable, and a null response is reported at the end as the generic
     * failure 102.
     */
    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        if (null != response) {
            Log.d("API",response.raw().toString())
            if (response.isSuccessful) {
                val resp = response.body()
                if (null != resp) {
                    // The status is compared in lower case, so "Success" or "OK" both pass; any
                    // other status in a 2xx body is reported as failure 102.
                    if("success" == resp.status.lowercase() || "ok" == resp.status.lowercase()) {
                        // responseCode is set before onSuccess, so the handler can read the
                        // server's HTTP code, for example 200.
                        resp.responseCode = response.raw().networkResponse!!.code
                        onSuccess(resp)
                    } else {
                        onFail(ElErrorModel("APP", "102", R.string.error_something_went_wrong))
                    }
                } else {
                    // An empty successful body is still reported as success, carrying a blank
                    // response of the type the call declares (a GeneralResponse if none is known).
                    val type = (call?.request()?.tag(Invocation::class.java)?.method()?.genericReturnType as? ParameterizedType)?.actualTypeArguments?.get(0)
                    // For a method declared as Call<GeneralResponse>, the first type argument is
                    // GeneralResponse, and Gson builds one from an empty JSON object.
                    onSuccess(if (type != null) Gson().fromJson<T>("{}", type) else GeneralResponse() as T)
                }
            } else {

                // Starts as the generic 102 error and stays that way when there is no error body;
                // a successful parse below replaces it.
                var error: ElErrorModel? =
                    ElErrorModel("APP", "102", R.string.error_something_went_wrong)
                if (null != response.errorBody()) {
                    try {
                        // string() consumes the error body, so the body is read only this once.
                        val errorResp = response.errorBody()!!.string()

                        val jsonObj = JSONObject(errorResp)

                        // getString throws when "messages" is absent, and JSONObject throws when
                        // the body is not JSON; either way the catch yields code 102 with the
                        // exception's message.
                        val  msg = jsonObj.getString("messages")
                        val errorModel = ErrorModel(msg)

                        // ErrorModel is built from msg; when its errorCode is empty, the HTTP
                        // status stands in, for example "500", or "102" when there is no network
                        // response.
                        if(TextUtils.isEmpty(errorModel.errorCode)) {
                            error = ElErrorModel("APP", response.raw().networkResponse?.code?.toString() ?: "102", errorModel.errorMessage, jsonObj.toString())
                        } else {
                            error = ElErrorModel("APP", errorModel.errorCode, errorModel.errorMessage, jsonObj.toString())
                        }


                    }catch (e : Exception){
                        error = ElErrorModel("APP", "102", R.string.error_something_went_wrong, e.message)
                    }
                }
                // The code checked here is the server's code or, failing that, the HTTP status;
                // 401 logs out without calling onFail or logging the error.
                if(error?.code == "401"){
                    AppUtils.forceLogout()
                }else if(error?.code == "4000"){
                    // Refresh the auth token, then retry the original call
                    AuthManager.getInstance().getToken(BaseActivity.instance, object :
                        MyCallback<AuthTokenResponse>() {
                        override fun onSuccess(response: AuthTokenResponse) {
                            // clone() is needed because a Retrofit Call runs only once; the retry
                            // reports to the outer callback, so another 4000 starts another
                            // refresh.
                            call?.clone()?.enqueue(this@MyCallback)
                        }

                        // If the refresh fails, SplashActivity opens with ERROR_UNAUTHORIZED set
                        // to true, and the outer onFail is never called.
                        override fun onFail(error: ElErrorModel) {
                            val bundle = Bundle()
                            bundle.putBoolean("ERROR_UNAUTHORIZED",true)
                            AppUtils.openNewActivity(
                                SplashActivity::class.java,
                                true, bundle
                            )
                        }
                    })
                }else {
                    // error is non-null here, since every branch above assigns it a model.
                    onFail(error!!)
                    logError(call, response, null);
                }
            }
        } else {
            // A null Response has no code or body, so only the generic 102 error can be built.
            val error = ElErrorModel("APP", "102", R.string.error_something_went_wrong)

            onFail(error)
            logError(call, response, null);
        }
    }


    /**
     * Maps a transport failure to a code: NoConnectivityException and UnknownHostException give
     * 101, SocketTimeoutException gives 103, and any other throwable's message is passed on under
     * code 103.
     */
    override fun onFailure(call: Call<T>?, t: Throwable?) {
        val error: ElErrorModel

        // The type checks come first; any other throwable without a message becomes "102".
        error = if (t is NoConnectivityException || t is UnknownHostException) {
            ElErrorModel("APP", "101", R.string.error_msg_check_network)
        } else if (t is SocketTimeoutException) {
            ElErrorModel("APP", "103", R.string.error_network_timeout)
        } else if (null == t!!.message) {
            ElErrorModel("APP", "102", R.string.error_something_went_wrong)
        } else {
            ElErrorModel("APP", "103", t.message)
        }

        onFail(error)
        logError(call, null, t);
    }

    private fun logError(call: Call<T>?, response: Response<T>?, t: Throwable?) {
        if ("prod" == "dev") {
            try {
                val url = call?.request()?.url
                var message = t?.message

                if(null == message) {
                    message = response?.errorBody()?.string() ?: "Empty"
                }

                val error = """
                    URL: $url
                    ERROR: $message
                """.trimIndent()
                Toast.makeText(MyApplication.getInstance(), error, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Crashlytics is used only after SessionManager marks it initialized, and unknown-host
        // failures are never recorded.
        if(SessionManager.getInstance().isFabricInitialized) {
            if (t !is UnknownHostException) {
                try {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    AppUtils.resetCrashInfo()

                    // A present response means the server answered, so Status reads "Success" even
                    // for an error code; only throwable failures record "Fail".
                    if (response != null) {
                        crashlytics.setCustomKey("Status", "Success");
                        crashlytics.setCustomKey("Response Code", response.code())
                        val gson = Gson()
                        crashlytics.setCustomKey("Response Body", gson.toJson(response.body() as T))
                    } else {
                        crashlytics.setCustomKey("Status", "Fail");
                    }

                    // Headers, method, URL and query string identify the request in the report,
                    // and the query is blank when the URL has none.
                    crashlytics.setCustomKey("Headers", call?.request()?.headers.toString())
                    crashlytics.setCustomKey("Type", call?.request()?.method!!)
                    crashlytics.setCustomKey("URL", call!!.request().url.toString())
                    crashlytics.setCustomKey("Params", call.request().url.query ?: "")

                    // With no throwable, a synthetic exception naming the HTTP code is recorded,
                    // for example "API error, response code: 500"; with a null response the code
                    // reads null.
                    crashlytics.recordException(t ?: Exception("API error, response code: ${response?.code()}"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
