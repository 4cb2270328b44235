/*
 * Intercepts OkHttp responses, and on a 401 fetches a new access token through AuthRepository,
 * stores it in AppPreferences and repeats the request once with that token in an access_token
 * header. The refresh runs inside runBlocking, so the thread running the call waits for it to
 * finish. tokenRefreshInProgress lives on the instance, so it is shared by every call through this
 * interceptor and stops a second 401 from starting another refresh while one is running.
 */
package com.ixtatro.shoppercore.data.client

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.data.remote.auth.AuthRepository
import com.ixtatro.shoppercore.model.AuthTokenResponse
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AccessTokenValidator : Interceptor {

    /**
     * Built on first use, so the context and the REST client are only fetched once a 401 arrives.
     */
    private val api: AuthRepository by lazy {
        AuthRepository(RestClientManager.getInstance(SharedHelpers.getContext()).apiEndpoints)
    }
    var tokenRefreshInProgress: Boolean = false
    var response: Response? = null
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Each call keeps its own response in a local variable.
        val request = chain.request()
        var response: Response? = chain.proceed(request)
        // Only a 401 triggers a refresh, and not while the flag is set. The flag is cleared once
        // the refresh attempt ends.
        if (response != null && response!!.code == 401 && !tokenRefreshInProgress) {
            tokenRefreshInProgress = true
            runBlocking {
                // On DoNothing, neither the stored token nor the response changes, so the original
                // 401 is returned.
                when (val res = api.getAccessToken()) {
                    is ApiResponse.DoNothing -> {

                    }
                    is ApiResponse.Error -> {
                        tokenRefreshInProgress = false
                        // On an error, an empty token response is saved over the stored one, and
                        // the caller still gets the 401.
                        AppPreferences.saveAuth(AuthTokenResponse())

                    }
                    is ApiResponse.Success -> {
                        val authTokenResponse = (res.response as AuthTokenResponse)
                        AppPreferences.saveAuth(authTokenResponse)
                        // The header value is read back from preferences, so it is the token that
                        // was just saved.
                        val newRequest = request.newBuilder()
                            .header("access_token", AppPreferences.getAuth().accessToken)
                            .method(request.method, request.body)
                            .build()
                        // The 401 is closed to free its body before the same chain proceeds a
                        // second time.
                        response?.close()
                        response = chain.proceed(newRequest)
                    }
                }

            }
            tokenRefreshInProgress = false
        }
        return response as Response
    }

}
