/*
 * Contract for loading the multi-cart list and the cart-availability flag at a location, each
 * returning an ApiResponse.
 */
package com.ixtatro.shoppercore.multiCart

import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.webcalls.BaseResponse

interface IMultiCartRepo {
    suspend fun getMultiCart(latitude: Float, longitude: Float, retry: () -> Unit): ApiResponse<out BaseResponse>
    suspend fun getIsCartAvailable(latitude: Float, longitude: Float, retry: () -> Unit): ApiResponse<out BaseResponse>
}
