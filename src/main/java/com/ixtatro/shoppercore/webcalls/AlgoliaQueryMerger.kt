/*
 * Merges the product lists of several Algolia query responses into one AlgoliaProductResponse, in
 * response order, and passes it to the wrapped AlgoliaCallback's onSuccess.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.interfaces.MultiQueryAlgoliaCallback
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse

import java.util.ArrayList

class AlgoliaQueryMerger(private val algoliaCallback: AlgoliaCallback) : MultiQueryAlgoliaCallback
{
    override fun actionCompleted(algoliaResponses: java.util.ArrayList<AlgoliaProductResponse>?)
    {
        val mergedResponse = AlgoliaProductResponse()
        mergedResponse.algoliaProductModels = ArrayList()
        // A null response list still produces onSuccess, with an empty product list.
        algoliaResponses?.let {
            for (response in it)
            {
                mergedResponse.algoliaProductModels!!.addAll(response.algoliaProductModels!!)
            }
        }
        algoliaCallback.onSuccess(mergedResponse)
    }
}
