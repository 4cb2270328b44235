/*
 * Declares a suspend parser that turns a lazily invoked Retrofit call into a TopSortApiResponse.
 */
package com.ixtatro.shoppercore.topsort

import com.ixtatro.shoppercore.topsort.response.TopSortResponse
import retrofit2.Response

interface ITopSortResponseParser {
    suspend fun parseResponse(response: suspend () -> Response<TopSortResponse>): TopSortApiResponse
}
