/*
 * Contract for running a suspending Retrofit call and mapping its result to an ApiResponse.
 */
package com.ixtatro.shoppercore.smiles

import com.ixtatro.shoppercore.webcalls.BaseResponse

import retrofit2.Response

interface IResponseParser {
    suspend fun <T : BaseResponse> parseResponse(call: suspend () -> Response<T>, retry: () -> Unit): ApiResponse<T>
}
