package com.ixtatro.shoppercore.webcalls

import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.CompletionHandler
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaSuggestionResultsResponse
import com.google.gson.Gson
import org.json.JSONObject

class UniversalSuggestionsCompletionHandler (
    private val callback: AlgoliaCallback
) : CompletionHandler {
    override fun requestCompleted(json: JSONObject?, error: AlgoliaException?) {
        // A failed search brings no JSON: its error, or "101", goes to onFail. Otherwise the JSON
        // is turned back into a string and mapped by Gson.
        if (json == null) {
            callback.onFail(error ?: "101")
            return
        }
        val response = Gson().fromJson(json.toString(), AlgoliaSuggestionResultsResponse::class.java)
        callback.onSuccess(response)
    }
}
