/*
 * Adapts AlgoliaCallback to a recommendations callback. On success it casts the result to
 * AlgoliaProductResponse and forwards its productModels; on failure it forwards the error
 * unchanged.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse

class AlgoliaRecommendationsCallbackAdapter(private val callBack: AlgoliaRecommendationsResultsCallback) : AlgoliaCallback
{
    override fun onSuccess(obj: Any?)
    {
        val productResponse = obj as AlgoliaProductResponse
        callBack.onSuccess(productResponse.productModels)
    }
    override fun onFail(error: Any?)
    {
        callBack.onFail(error)
    }
}
