/*
 * Checks connectivity before each request that passes through it. With no network per AppUtils it
 * throws NoConnectivityException; otherwise the request continues unchanged down the OkHttp chain.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.utils.AppUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectivityInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!AppUtils.isNetworkAvailable())
            throw NoConnectivityException()
        return chain.proceed(chain.request())
    }
}
