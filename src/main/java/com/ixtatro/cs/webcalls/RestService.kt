/*
 * Retrofit declarations for user and push-token calls on one host, and for customer creation on a
 * second, desk host. Each method returns an unexecuted Call, so nothing is sent until the caller
 * runs execute or enqueue. Each also takes the API token to send as a header. The absolute URLs in
 * the annotations override whatever base URL the Retrofit instance was built with.
 */
package com.ixtatro.cs.webcalls

import com.ixtatro.cs.webcalls.models.SendBirdIdRequest
import com.ixtatro.cs.webcalls.models.SendBirdNicknameRequest
import com.ixtatro.cs.webcalls.models.SendBirdTokenRequest
import com.ixtatro.cs.webcalls.models.SendBirdUserModel
import com.ixtatro.cs.webcalls.models.SendBirdUserRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RestService {

    @POST("https://api-YOUR_APP_ID.sendbird.com/v3/users")
    fun createUser(@Header("Api-Token") token: String, @Body user: SendBirdUserRequest): Call<SendBirdUserModel>

    /**
     * Both path segments are substituted into the URL, and the body carries the registration
     * token.
     */
    @POST("https://api-YOUR_APP_ID.sendbird.com/v3/users/{user-id}/push/{token-type}")
    fun addToken(
        @Header("Api-Token") token: String, @Path("user-id") userId: String,
        @Path("token-type") tokenType: String, @Body tokenRequest: SendBirdTokenRequest
    ): Call<SendBirdUserModel>

    @DELETE("https://api-YOUR_APP_ID.sendbird.com/v3/users/{user-id}/push")
    fun deleteToken(@Header("Api-Token") headerToken: String, @Path("user-id") userId: String): Call<SendBirdUserModel>

    @PUT("https://api-YOUR_APP_ID.sendbird.com/v3/users/{user-id}")
    fun updateUser(
        @Header("Api-Token") token: String, @Path("user-id") userId: String,
        @Body user: SendBirdNicknameRequest
    ): Call<SendBirdUserModel>

    @GET("https://api-YOUR_APP_ID.sendbird.com/v3/users/{user-id}")
    fun getUser(@Header("Api-Token") token: String, @Path("user-id") userId: String): Call<SendBirdUserModel>

    /**
     * Uses a different token header name from the other calls.
     */
    @POST("https://desk-api-YOUR_APP_ID.sendbird.com/platform/v1/customers")
    fun createCustomer(@Header("SENDBIRDDESKAPITOKEN") token: String, @Body user: SendBirdIdRequest): Call<SendBirdUserModel>
}
