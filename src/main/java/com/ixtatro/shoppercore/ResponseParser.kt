package com.ixtatro.shoppercore

import com.ixtatro.shoppercore.webcalls.BaseResponse

import retrofit2.Response

/**
 * The repositories' response parser: the smiles package's parser does the work (errors logged,
 * 401 and 4000 handled there), and its result is handed on as this package's ApiResponse.
 */
abstract class ResponseParser : IResponseParser {

    private val parser = object : com.ixtatro.shoppercore.smiles.ResponseParser() {}

    override suspend fun <T : BaseResponse> parseResponse(call: suspend () -> Response<T>, retry: () -> Unit): ApiResponse<T> =
        when (val result = parser.parseResponse(call, retry)) {
            is com.ixtatro.shoppercore.smiles.ApiResponse.Success -> ApiResponse.Success(result.code, result.response)
            is com.ixtatro.shoppercore.smiles.ApiResponse.Error -> ApiResponse.Error(result.error)
            com.ixtatro.shoppercore.smiles.ApiResponse.DoNothing -> ApiResponse.DoNothing
        }
}
