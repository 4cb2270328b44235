/*
 * Builds the Retrofit store API and the repository that wraps it. provideStoreRepository calls
 * provideStoreApi. That method picks a base URL from the build flavor and assembles an OkHttp
 * client with a disk cache, timeouts, logging, a connectivity check and a request interceptor. It
 * then attaches a lenient Gson converter. A new client and API instance are built on every call.
 */
package com.velrivik.shopper.utils

import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.ShopperInitializer

import android.content.Context
import com.velrivik.shopper.BuildConfig
import com.velrivik.shopper.ui.store.model.mapper.StoreDtoMapper
import com.velrivik.shopper.ui.store.model.repository.StoreRepository
import com.velrivik.shopper.ui.store.model.service.StoreApi
import com.velrivik.shopper.webcalls.NoConnectivityException
import com.velrivik.shopper.webcalls.RestClientManager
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

    /**
     * Debug builds log full request and response bodies; other builds log nothing.
     */
    private val isLogEnable = BuildConfig.DEBUG


    fun provideStoreRepository(context: Context): StoreRepository {
        return StoreRepository(provideStoreApi(context), StoreDtoMapper())
    }
    fun provideStoreApi(context: Context): StoreApi {
        val isDev = BuildConfig.FLAVOR == "dev"
        // In the dev flavor the URL comes from ShopperInitializer, and !! throws if it is null.
        // Every other flavor uses the fixed URL.
        val baseUrl = if(isDev) ShopperInitializer.initializeShopper().baseURL!! else "https://shop-backend.example/api/"

        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache.
        val okHttpCacheSize : Long = (10*1024*1024).toLong() // 10 MB

        val cacheDir = File(context.cacheDir, "retrofit-cache")
        val cache = Cache(cacheDir, okHttpCacheSize)

        val builder = OkHttpClient.Builder().apply {
            connectTimeout(30000, TimeUnit.MILLISECONDS)
            cache(cache)
            readTimeout(30000, TimeUnit.MILLISECONDS)
            connectTimeout(30000, TimeUnit.MILLISECONDS)
            writeTimeout(30000, TimeUnit.MILLISECONDS)
            addNetworkInterceptor(HttpLoggingInterceptor().apply {
                level = if (isLogEnable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }).build()
            // This is a network interceptor, so it runs only when a request goes to the network.
            // Responses served from cache skip the connectivity check.
            addNetworkInterceptor(Interceptor { chain ->
                if (!AppUtils.isNetworkAvailable()) {
                    throw NoConnectivityException()
                }
                chain.proceed(chain.request())
            })
        }

        // OkHttp runs application interceptors such as this one before the network interceptors
        // above, whatever order they are added in.
        val client = builder.addInterceptor(RestClientManager.RequestInterceptor()).build()
        // Raises OkHttp's per-host concurrency limit from its default of 5 to 20.
        client.dispatcher.maxRequestsPerHost = 20

        // Lenient mode lets Gson accept JSON that is slightly malformed.
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return  retrofit.create(StoreApi::class.java)
    }


}
