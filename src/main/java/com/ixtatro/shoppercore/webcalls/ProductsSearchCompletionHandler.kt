/*
 * Completes a universal product search, which RestClientManager.searchUniversalProducts calls with
 * merged JSON. Missing JSON fails the callback with "101", whatever error came with it. Present
 * JSON goes to handleUniversalProducts on the IO dispatcher, together with the manager and the
 * retailers.
 */
package com.ixtatro.shoppercore.webcalls

import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.CompletionHandler
import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.model.Retailer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ProductsSearchCompletionHandler(
    private val callback: AlgoliaCallback,
    private val manager: RestClientManager,
    private val retailers: ArrayList<Retailer>
) : CompletionHandler {

    override fun requestCompleted(json: JSONObject?, error: AlgoliaException?) {
        if (json == null) {
            callback.onFail("101")
            return
        }
        Coroutines.onIO(block = {
            withContext(Dispatchers.IO) {
                handleUniversalProducts(manager, retailers, json, callback)
            }
        })
    }
}
