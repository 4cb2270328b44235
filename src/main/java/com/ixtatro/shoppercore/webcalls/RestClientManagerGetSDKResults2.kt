/*
 * Handles the result of an Algolia product search by turning its hits into retailers for a
 * prefetch callback. On success, stores are matched on the IO dispatcher against the shopper's
 * retailers and the search key, and the list is delivered on the main thread. A failure is
 * forwarded as onFail with no details.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.PreFetchRetailersData
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse

internal class RestClientManagerGetSDKResults2(
  private val startTime: Long,
  private val manager: RestClientManager,
  private val searchKey: String,
  private val callback: PreFetchRetailersData
) : AlgoliaCallback {
  override fun onSuccess(obj: Any?) {
    val endTime: String =
      (System.currentTimeMillis() - startTime).toString()

    // If the object is not an AlgoliaProductResponse, this cast throws ClassCastException.
    val response = obj as AlgoliaProductResponse

    val result = ArrayList<Retailer>()
    Coroutines.onIO {
      val algoliaProductModels = response.algoliaProductModels
      // With no product models, the callback still gets an empty list instead of a failure.
      if (algoliaProductModels != null) {
        result.addAll(
          manager.getStoresFromSearchResultTest(
            ShopperInitializer.initializeShopper().mRetailers, searchKey,
            algoliaProductModels
          )
        )
      }
      Coroutines.onMain {
        callback.onSuccess(result)
      }
    }
  }

  override fun onFail(error: Any?) {
    callback.onFail()
  }
}
