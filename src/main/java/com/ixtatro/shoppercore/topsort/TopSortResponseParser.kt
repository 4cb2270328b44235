package com.ixtatro.shoppercore.topsort

import com.ixtatro.shoppercore.topsort.response.TopSortResponse
import retrofit2.Response

/**
 * Base class to inherit for implementations that parse api response calls
 */
abstract class TopSortResponseParser : ITopSortResponseParser {

    /**
     * This default never invokes the lambda, so the call never runs; subclasses override it to
     * actually parse.
     */
    override suspend fun parseResponse(response: suspend () -> Response<TopSortResponse>): TopSortApiResponse{
        return TopSortApiResponse.DoNothing
    }

}
