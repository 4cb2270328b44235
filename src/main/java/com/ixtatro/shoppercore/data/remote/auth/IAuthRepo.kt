/*
 * Declares the suspend calls for phone registration, access tokens, configuration and its update
 * check, user addresses and version checks, each returning its result wrapped in ApiResponse.
 * Every method except getAccessToken also takes a retry callback, which an implementation can hand
 * on with its request.
 */
package com.ixtatro.shoppercore.data.remote.auth

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.model.AuthTokenResponse
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.webcalls.ConfigurationsResponse
import com.ixtatro.shoppercore.webcalls.UpdatedAtResponse
import com.ixtatro.shoppercore.webcalls.VersionCheckResponse

interface IAuthRepo {
    suspend fun register(phoneNumber: String, retry: () -> Unit): ApiResponse<LoginModel>
    /**
     * Unlike every other method here, takes no retry callback, so callers have nothing to pass for
     * a repeat attempt.
     */
    suspend fun getAccessToken(): ApiResponse<AuthTokenResponse>
    suspend fun getConfiguration(retry: () -> Unit): ApiResponse<ConfigurationsResponse>
    suspend fun checkIfConfigurationsAreUpdated(retry: () -> Unit): ApiResponse<UpdatedAtResponse>
    suspend fun getAddress(retry: () -> Unit): ApiResponse<AddressResponse>
    suspend fun createAddress(userAddress: UserAddress, retry: () -> Unit): ApiResponse<UserAddressResponse>
    suspend fun versionCheck(retry: () -> Unit): ApiResponse<VersionCheckResponse>
}
