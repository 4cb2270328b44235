/*
 * Stops OkHttp requests before sending when no network is available.
 */
package com.velrivik.shopper.webcalls

import com.ixtatro.shoppercore.utils.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectivityInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only the connected path forwards the request down the chain.
        if (AppUtils.isNetworkAvailable()) {
            return chain.proceed(chain.request())
        }
        // Callers see this exception instead of an HTTP response.
        throw NoConnectivityException()
    }
}
