package com.ixtatro.shoppercore.ui.search.viewmodels

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.algolia.client.model.search.SearchResponse
import com.google.gson.Gson
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.search.model.TrendingAroundYouResponse
import com.ixtatro.shoppercore.ui.search.repository.AlgoliaRepository
import com.ixtatro.shoppercore.ui.search.repository.SearchResult
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.MyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Suggestion hits as SuggestionModels: each hit's attributes, with its object id, read through Gson.
 */
private fun SearchResponse?.toSuggestions(): List<SuggestionModel?> {
    val gson = Gson()
    return this?.hits?.map { hit ->
        val attributes = (hit.additionalProperties ?: emptyMap()) + ("object_id" to JsonPrimitive(hit.objectID))
        gson.fromJson(Json.encodeToString(JsonObject.serializer(), JsonObject(attributes)), SuggestionModel::class.java)
    } ?: emptyList()
}

/**
 * Query suggestions for the typed text; the response's query id is kept for click events. A failed
 * search posts an empty list.
 */
internal suspend fun fetchSearchSuggestions(query: String, viewModel: SearchSuggestionViewModel) {
    when (val result = AlgoliaRepository().getSearchSuggestion(query)) {
        is SearchResult.Success -> {
            viewModel.queryId = result.data?.queryID ?: ""
            val suggestions = result.data.toSuggestions()
            viewModel._suggestions.postValue(suggestions)
            viewModel._retailerIdsList.postValue(suggestions.flatMap { it?.retailerIDs.orEmpty() }.map { it.toString() }.distinct())
        }
        is SearchResult.Error -> viewModel._suggestions.postValue(emptyList())
    }
}

/**
 * The popular searches are the top suggestions for the given text (all of them for ""). A failed
 * search posts an empty list.
 */
internal suspend fun fetchPopularSearchList(query: String, viewModel: SearchSuggestionViewModel) {
    when (val result = AlgoliaRepository().getSearchSuggestion(query)) {
        is SearchResult.Success -> {
            viewModel.queryId = result.data?.queryID ?: ""
            viewModel._popularSearchList.postValue(result.data.toSuggestions())
        }
        is SearchResult.Error -> viewModel._popularSearchList.postValue(emptyList())
    }
}

/**
 * Products for the trending campaigns' joined query, first 20 hits. A failure posts an empty list.
 */
internal fun fetchProducts(query: String, viewModel: SearchSuggestionViewModel) {
    viewModel.restClientManager.searchCustomQueryProducts(query, object : AlgoliaCallback {
        override fun onSuccess(`object`: Any?) {
            viewModel._trendingProductList.postValue((`object` as AlgoliaProductResponse).productModels)
        }

        override fun onFail(exception: Any?) {
            viewModel._trendingProductList.postValue(arrayListOf())
        }
    }, 20, 0)
}

class TrendingAroundYouCallback(private val viewModel: SearchSuggestionViewModel) : MyCallback<TrendingAroundYouResponse>() {
    override fun onSuccess(response: TrendingAroundYouResponse) {
        viewModel._trendingAroundYouList.postValue(response.data)
    }

    override fun onFail(error: ElErrorModel) {
        viewModel._trendingAroundYouList.postValue(emptyList())
    }
}

class RecommendedCampaignCallback(private val viewModel: SearchSuggestionViewModel) : MyCallback<BannerResponse>() {
    override fun onSuccess(response: BannerResponse) {
        viewModel._recommendedCampaignList.postValue(response.banners ?: arrayListOf())
    }

    override fun onFail(error: ElErrorModel) {
        viewModel._recommendedCampaignList.postValue(arrayListOf())
    }
}

class TrendingProductsCampaignCallback(private val viewModel: SearchSuggestionViewModel) : MyCallback<BannerResponse>() {
    override fun onSuccess(response: BannerResponse) {
        viewModel._trendingCampaignList.postValue(response.banners ?: arrayListOf())
    }

    override fun onFail(error: ElErrorModel) {
        viewModel._trendingCampaignList.postValue(arrayListOf())
    }
}

/**
 * The top-brands campaign is a custom screen: the sections of the first campaign's screen are
 * fetched and posted. No campaign, or a failed fetch, posts an empty list.
 */
class TopBrandsCampaignCallback(private val viewModel: SearchSuggestionViewModel) : MyCallback<BannerResponse>() {
    override fun onSuccess(response: BannerResponse) {
        val banner = response.banners?.firstOrNull()
        if (banner == null) {
            viewModel.topBrandList.postValue(arrayListOf())
            return
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val components = try {
                viewModel.restClientManager.apiEndpoints.getCustomLandingData(banner.customScreenId)
                    .body()?.getData()?.getComponent()
            } catch (e: Exception) {
                null
            }
            viewModel.topBrandList.postValue(components ?: arrayListOf())
        }
    }

    override fun onFail(error: ElErrorModel) {
        viewModel.topBrandList.postValue(arrayListOf())
    }
}

/**
 * Hands the editor's text to onTextChanged after every change.
 */
class SearchTextWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString() ?: "")
    }
}
