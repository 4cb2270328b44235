/*
 * Finishes a universal-products search by parsing the products for the given retailers and then
 * the store data. Both are reported to the callback on the main thread.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaUniversalProductsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun RestClientManager.searchUniversalProductsRequestCompleted(
  retailers: ArrayList<Retailer>,
  jsonObject: JSONObject,
  callBack: AlgoliaCallback
) {
  val listProducts = getAlgoliaProductsResponse(retailers, jsonObject)
  // An empty product list fails with code "101" on the current dispatcher, not on Main.
  if (listProducts.isEmpty()) callBack.onFail("101")
  else {
    val storesList = getAlgoliaRetailerResponse(jsonObject)
    withContext(Dispatchers.Main) {
      callBack.onSuccess(AlgoliaUniversalProductsResponse(listProducts, storesList))
    }
  }
}
