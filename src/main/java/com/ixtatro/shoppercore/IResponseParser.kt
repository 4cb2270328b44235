/*
 * Contract for running a suspending Retrofit call and turning its Response into an ApiResponse,
 * given a retry callback.
 */
package com.ixtatro.shoppercore

import com.ixtatro.shoppercore.webcalls.BaseResponse

import retrofit2.Response

interface IResponseParser {
    suspend fun <T : BaseResponse> parseResponse(
        call: suspend () -> Response<T>,
        retry: () -> Unit
    ): ApiResponse<T>
}
