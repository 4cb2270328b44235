/*
 * Runs a Retrofit call and maps its Response to an ApiResponse, handling auth failures on the
 * side. A successful response with a body becomes Success, and one without a body becomes
 * DoNothing. A failed one is parsed with getErrorModel and logged to EventTracker. Code "401"
 * forces a logout, and "4000" starts a token refresh that later calls retry. Both return
 * DoNothing, and every other code returns Error.
 */
package com.ixtatro.shoppercore.smiles

import android.os.Bundle

import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.model.AuthTokenResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.AuthManager
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.MyCallback

import retrofit2.Response

abstract class ResponseParser : IResponseParser {

    override suspend fun <T : BaseResponse> parseResponse(call: suspend () -> Response<T>, retry: () -> Unit): ApiResponse<T> {

        // Runs the call inside the caller's coroutine; exceptions it throws are not caught here.
        val response = call()
        if (response.isSuccessful) {
            return when {
                // A success with an empty body, such as a 204, yields DoNothing rather than
                // Success.
                response.body() != null -> ApiResponse.Success(response.code(), response.body()!!)
                else -> ApiResponse.DoNothing
            }
        } else {
            val errorModel = response.getErrorModel()
            // Every failure is logged with its code, description and request URL before any branch
            // runs.
            EventTracker.getInstance().generalApiError(errorModel.code, errorModel.description, response.raw().request.url.toString())
            val error = errorModel.code

            when (error) {
                "401" -> {
                    // Logs the user out; the caller still receives DoNothing below.
                    AppUtils.forceLogout()
                }
                "4000" -> {
                    // Refresh the auth token, then repeat the original request
                    AuthManager.getInstance().getToken(
                        BaseActivity.instance,
                        object : MyCallback<AuthTokenResponse>(){
                            // Refresh failure restarts at SplashActivity with ERROR_UNAUTHORIZED
                            // set.
                            override fun onFail(error: ElErrorModel) {
                                val bundle = Bundle()
                                bundle.putBoolean(
                                    "ERROR_UNAUTHORIZED", true
                                )
                                AppUtils.openNewActivity(
                                    SplashActivity::class.java, true,
                                    bundle
                                )
                            }

                            override fun onSuccess(response: AuthTokenResponse) {
                               // retry runs from the refresh callback after parseResponse has
                               // already returned DoNothing, so the lambda itself must reissue the
                               // request.
                               retry()
                            }

                        })
                }

                else -> {
                    // Only error codes other than 401 and 4000 reach the caller as Error.
                    return ApiResponse.Error(error =errorModel)
                }
            }

        }

        // Reached only by the 401 and 4000 branches, whose effects happen outside the returned
        // result.
        return ApiResponse.DoNothing
    }

}
