/*
 * Runs several custom Algolia queries in one multi-query request and returns one parsed product
 * response per query. Each query string becomes a query object and a user-token header is
 * attached. The async completion handler then converts the "results" array with Gson and passes
 * the list to the callback.
 */
package com.ixtatro.shoppercore.webcalls

import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.Client
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.RequestOptions
import com.ixtatro.shoppercore.BooleanTypeAdapter
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.interfaces.MultiQueryAlgoliaCallback
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.LogUtil
import com.google.gson.GsonBuilder
import org.json.JSONObject

fun RestClientManager.searchMultiCustomQueryProducts(
  customQueries: List<String>,
  hitsPerPage: Int,
  page: Int,
  multiSearchCallback: MultiQueryAlgoliaCallback
) {
  val queryList = customQueries.map { getCustomQueryObject(it, hitsPerPage, page) }
  val client = Client(
    algoliaApplicationId,
    algoliaApiKey
  )
  // The token is the stored user id when the user is logged in. Otherwise it is the current time
  // in milliseconds, so each anonymous call gets a new token.
  val requestOptions = RequestOptions()
    .setHeader(
      "X-Algolia-UserToken",
      if (SharedHelpers.isUserLoggedIn("isLogin(...)")) AppPreferences.getUserId() else System.currentTimeMillis().toString()
    )


  client.multipleQueriesAsync(
    queryList, null, requestOptions,
    object : CompletionHandler {
      override fun requestCompleted(jsonObject: JSONObject?, exception: AlgoliaException?) {
        LogUtil.longDebug(
          "Algolia_Result_multi", jsonObject.toString()
        )
        val algoliaProductResponse = ArrayList<AlgoliaProductResponse>()
        // A null body is reported as an empty list, not as a failure.
        if (jsonObject == null) {
          multiSearchCallback.actionCompleted(ArrayList<AlgoliaProductResponse>())
          return
        }
        val jsonArray = jsonObject.getJSONArray("results")
        val length = jsonArray.length()
        // Entries are parsed in array order, and the Boolean adapter is registered before create()
        // so that it applies.
        for (i in 0 until length) {
          val gsonBuilder: GsonBuilder = SafeGsonProvider.gsonBuilder
          gsonBuilder.registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
          algoliaProductResponse.add(gsonBuilder.create().fromJson(
            jsonArray.getJSONObject(i).toString(), AlgoliaProductResponse::class.java
          ))
        }
        // The callback receives exactly one response per element of the results array.
        multiSearchCallback.actionCompleted(algoliaProductResponse)
      }
    }
  )
}
