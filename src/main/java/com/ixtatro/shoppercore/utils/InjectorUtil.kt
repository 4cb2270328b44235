/*
 * Builds a Retrofit StoreApi from scratch on every call: an OkHttp client with a disk cache under
 * cacheDir, long timeouts, a connectivity check and RestClientManager.RequestInterceptor, plus a
 * lenient Gson converter. The base URL comes from ShopperInitializer.initializeShopper().
 * provideStoreRepository wraps a fresh StoreApi with a new StoreDtoMapper, so each repository gets
 * its own client and cache object.
 */
package com.ixtatro.shoppercore.utils

import android.content.Context
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.ui.store.model.mapper.StoreDtoMapper
import com.ixtatro.shoppercore.ui.store.model.repository.StoreRepository
import com.ixtatro.shoppercore.ui.store.model.service.StoreApi
import com.ixtatro.shoppercore.webcalls.NoConnectivityException
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object InjectorUtil {
    private val isLogEnable = true

    fun provideStoreApi(context: Context): StoreApi {

        val SHOPPER_API = ShopperInitializer.initializeShopper().baseURL
        // 10 * 1024 * 1024 = 10 485 760 bytes.
        val HTTP_CACHE_SIZE: Long = (10 * 1024 * 1024).toLong() // 10 MiB
        val HTTP_CACHE: String = "retrofit-cache"
        val cacheFile = File(context.cacheDir, HTTP_CACHE)
        val cache = Cache(cacheFile, HTTP_CACHE_SIZE)

        val logging = HttpLoggingInterceptor()
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(90000, TimeUnit.MILLISECONDS)
        builder.cache(cache)
        // 1000 * 180 = 180 000 ms, three minutes; connect and write get 90 000 ms.
        builder.readTimeout(1000 * 180.toLong(), TimeUnit.MILLISECONDS)
        builder.connectTimeout(1000 * 90.toLong(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(1000 * 90.toLong(), TimeUnit.MILLISECONDS)

        // At NONE the interceptor logs nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE

        builder.addNetworkInterceptor(logging).build()

        // As a network interceptor this runs only when a request actually goes to the network, so
        // a response served from the cache skips the check; the thrown NoConnectivityException
        // fails the call.
        builder.addNetworkInterceptor(Interceptor { chain ->
            if (!AppUtils.isNetworkAvailable()) {
                throw NoConnectivityException()
            }
            chain.proceed(chain.request())
        })

        // Application interceptors run once per call, before the cache is consulted.
        builder.addInterceptor(RestClientManager.RequestInterceptor())
        val client = builder.build()
        // Raises OkHttp's per-host limit on concurrent requests from its default of 5 to 20.
        client.dispatcher.maxRequestsPerHost = 20

        // Lenient parsing accepts JSON that strict mode would reject.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val gsonConverterFactory = GsonConverterFactory.create(gson)

        val retrofit = Retrofit.Builder()
            .baseUrl(SHOPPER_API)
            .client(client)
            .addConverterFactory(gsonConverterFactory)
            .build()

        return retrofit.create(StoreApi::class.java)
    }

    fun provideStoreRepository(context: Context): StoreRepository {
        return StoreRepository(provideStoreApi(context), StoreDtoMapper())
    }
}
