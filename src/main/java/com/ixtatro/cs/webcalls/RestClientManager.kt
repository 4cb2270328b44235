/*
 * A Retrofit service lives inside one instance that is reached through the companion. Each public
 * method adds the right auth token as its first argument and enqueues the call. Results reach the
 * given Callback asynchronously, and nothing is returned. Callers get network failures, such as
 * NoConnectivityException from the interceptor, through that callback's failure path.
 */
package com.ixtatro.cs.webcalls

import android.content.Context
import android.net.ConnectivityManager
import com.ixtatro.cs.webcalls.models.SendBirdIdRequest
import com.ixtatro.cs.webcalls.models.SendBirdNicknameRequest
import com.ixtatro.cs.webcalls.models.SendBirdTokenRequest
import com.ixtatro.cs.webcalls.models.SendBirdUserModel
import com.ixtatro.cs.webcalls.models.SendBirdUserRequest
import okhttp3.OkHttpClient
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Calls the chat platform API for users, push tokens and desk customers. Every RestService path is
 * absolute, so the base URL only satisfies Retrofit.
 */
class RestClientManager private constructor(context: Context) {

    /**
     * The application context is kept instead of the one passed in, so the long-lived instance
     * does not hold an Activity.
     */
    private val appContext = context.applicationContext

    /**
     * The client and service are built once, when the instance is constructed, and shared by every
     * call.
     */
    private val service: RestService = Retrofit.Builder()
        .baseUrl("https://api-YOUR_APP_ID.sendbird.com/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            // Requests fail fast with NoConnectivityException when the device has no network.
            val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (manager?.activeNetworkInfo?.isConnected != true) throw NoConnectivityException()
            // The interceptor only proceeds when isConnected is exactly true. A null manager or
            // null network info fails the != true test and counts as offline.
            chain.proceed(chain.request())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RestService::class.java)

    fun addToken(token: String?, userId: String, callback: Callback<SendBirdUserModel>) {
        // The token kind is fixed as "gcm", and a null token is passed into the request body
        // unchanged.
        service.addToken(API_TOKEN, userId, "gcm", SendBirdTokenRequest(token)).enqueue(callback)
    }

    fun createCustomer(request: SendBirdIdRequest, callback: Callback<SendBirdUserModel>) {
        // This is the only call that uses the desk token; every other method sends API_TOKEN.
        service.createCustomer(DESK_API_TOKEN, request).enqueue(callback)
    }

    fun createUser(request: SendBirdUserRequest, callback: Callback<SendBirdUserModel>) {
        service.createUser(API_TOKEN, request).enqueue(callback)
    }

    fun deleteToken(userId: String, callback: Callback<SendBirdUserModel>) {
        service.deleteToken(API_TOKEN, userId).enqueue(callback)
    }

    fun getUser(userId: String, callback: Callback<SendBirdUserModel>) {
        service.getUser(API_TOKEN, userId).enqueue(callback)
    }

    fun updateUser(request: SendBirdNicknameRequest, userId: String, callback: Callback<SendBirdUserModel>) {
        service.updateUser(API_TOKEN, userId, request).enqueue(callback)
    }

    /**
     * The constructor is private, so this constructor reference is the only way instances are
     * made.
     */
    companion object : SingletonHolder<RestClientManager, Context>(::RestClientManager) {
        private const val API_TOKEN = "YOUR_SENDBIRD_API_TOKEN"
        private const val DESK_API_TOKEN = "YOUR_SENDBIRD_DESK_API_TOKEN"
    }
}
