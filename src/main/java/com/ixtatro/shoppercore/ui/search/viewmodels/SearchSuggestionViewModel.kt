/*
 * Holds the search screen's state: each list is a MutableLiveData that network results write to,
 * and the UI observes it. Each fetch method starts a coroutine on Dispatchers.IO and passes the
 * request to a helper function or a callback object that receives this view model.
 * getTopBrandCampaignData makes its own request and posts a list on every path, even on failure.
 * The UI helpers build a focus listener and a text watcher, and handleSearchAction stops empty
 * queries.
 */
package com.ixtatro.shoppercore.ui.search.viewmodels

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.viewmodel.EgViewModel
import com.ixtatro.shoppercore.ui.search.model.TrendingAroundData
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.RestService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer

class SearchSuggestionViewModel : EgViewModel() {

    // Dependencies
    val context = ShopperCoreData.getContext()

    /**
     * Built once when the view model is created and shared by the banner and trending fetch
     * methods.
     */
    val restClientManager: RestClientManager =
        RestClientManager.getInstance(context)


    // State Variables

    var isKeyboardVisible: Boolean = false
    var showCampaigns: Boolean = false
    var bannerName: String? = ""
    var searchedKeyword: String? = ""

    // LiveData Structures

    private val _searchHistory = MutableLiveData<List<SuggestionModel?>?>()
    /**
     * Internal so that helpers outside the class in this module can write results. The UI observes
     * the read-only suggestions view.
     */
    internal val _suggestions = MutableLiveData<List<SuggestionModel?>>()
    val suggestions: LiveData<List<SuggestionModel?>> = _suggestions

    /** Ids of the retailers that the last suggestions name. */
    internal val _retailerIdsList = MutableLiveData<List<String>>()
    val retailerIdsList: LiveData<List<String>> = _retailerIdsList

    /**
     * Nullable list. ClearPopularSearchList resets it to an empty list, not null. It is exposed as
     * popularSearchLis.
     */
    internal val _popularSearchList = MutableLiveData<List<SuggestionModel?>?>()
    val popularSearchLis: LiveData<List<SuggestionModel?>?> = _popularSearchList

    internal val _trendingAroundYouList = MutableLiveData<List<TrendingAroundData>>()
    val trendingAroundYouList: LiveData<List<TrendingAroundData>> = _trendingAroundYouList

    /**
     * The getters below return the same MutableLiveData object, not a read-only LiveData, so
     * observers can also write to it.
     */
    internal var _recommendedCampaignList = MutableLiveData<ArrayList<BannerModel>?>()
     val recommendedList get()  = _recommendedCampaignList
    /**
     * In this class, only getTopBrandCampaignData writes this list.
     */
    private var _topBrandCampaignList = MutableLiveData<ArrayList<CustomLandingComponentModel>>()
     val topBrandList get() = _topBrandCampaignList

    internal var _trendingCampaignList = MutableLiveData<ArrayList<BannerModel>>()
     val trendingList get() = _trendingCampaignList

    /**
     * handleSearchAction only ever sets this to true.
     */
    private val _showEmptyMessage = MutableLiveData<Boolean>()
    val showEmptyMessage: LiveData<Boolean> = _showEmptyMessage

    internal var _trendingProductList = MutableLiveData<ArrayList<ProductModel>>()
     val trendingProductList get() = _trendingProductList

    var queryId: String = ""


    /**
     * Cancelled in onCleared so that no scheduled task outlives the view model.
     */
    private var timer: Timer? = null

    // UI Logic
    fun focusChangeListener(
        context: Context, editText: EditText, crossButton: View,
    ): View.OnFocusChangeListener {
        // On focus it shows the keyboard and the primary background. On losing focus it hides the
        // keyboard and restores the plain background.
        return View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The cross button depends on the text at the moment focus arrives. For example,
                // an empty field gives GONE, and "shoes" gives VISIBLE.
                crossButton.visibility =
                    if (editText.text.isEmpty()) View.GONE else View.VISIBLE
                AppUtils.showKeyboard(context, editText)
                // Move the cursor to the end once the field has been updated
                editText.post {
                    editText.setSelection(
                        editText.text.length)
                }
                editText.isFocusableInTouchMode = true
                editText.setBackgroundResource(R.drawable.eg_background_header_search_primary)
            } else {
                AppUtils.hideKeyBoard(context, editText)
                editText.setBackgroundResource(R.drawable.eg_background_header_search)
            }
        }
    }


    fun getPopularSearchList(query: String) {

        // Runs off the main thread. The helper receives this view model so it can store the
        // results.
        viewModelScope.launch(Dispatchers.IO) {
            fetchPopularSearchList(query, this@SearchSuggestionViewModel)
        }
    }



    fun getProducts(query: String) {

        viewModelScope.launch(Dispatchers.IO) {

            fetchProducts(query, this@SearchSuggestionViewModel)
        }

    }

    fun getTrendingAroundYouData(retailerIDs: String, locationTypes: String) {

        viewModelScope.launch(Dispatchers.IO) {

            // The callback object is given this view model and handles the response.
            restClientManager.getTrendingAroundYouData(
                retailerIDs, locationTypes,
                TrendingAroundYouCallback(this@SearchSuggestionViewModel))
        }

    }

    /**
     * The three campaign methods make the same getMergeBanners call with the same arguments. Only
     * the callback differs, and the callback chooses which list receives the banners.
     */
    fun getRecommendedCampaignData(retailerIDs: String, locationTypes: String) {

        viewModelScope.launch(Dispatchers.IO) {
            restClientManager.getMergeBanners(
                retailerIDs, locationTypes,
                RecommendedCampaignCallback(this@SearchSuggestionViewModel))
        }
    }

    fun getTopBrandsCampaignData(retailerIDs: String, locationTypes: String) {

        viewModelScope.launch(Dispatchers.IO) {

            restClientManager.getMergeBanners(
                retailerIDs, locationTypes,
                TopBrandsCampaignCallback(this@SearchSuggestionViewModel))
        }
    }

    fun getTrendingProductsCampaignData(retailerIDs: String, locationTypes: String) {

        viewModelScope.launch(Dispatchers.IO) {

            restClientManager.getMergeBanners(
                retailerIDs, locationTypes,
                TrendingProductsCampaignCallback(this@SearchSuggestionViewModel))
        }
    }

    fun handleSearchAction(query: String, onValidSearch: (String) -> Unit) {
        // Only the empty string is blocked. A query of " " counts as non-empty and is passed on.
        if (query.isNotEmpty()) {
            onValidSearch(query)
        } else {
            // Uses value rather than postValue, so this must be called on the main thread.
            _showEmptyMessage.value = true
        }
    }

    override fun onCleared() {
        // Cancelled before super.onCleared so the timer stops when the view model is destroyed.
        timer?.cancel()
        super.onCleared()
    }

    fun getTopBrandCampaignData(
        customLandingId: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // This local variable shadows the restClientManager field.
            val restClientManager = RestClientManager.getInstance(context)
            val apiEndpoints: RestService =
                restClientManager.apiEndpoints
            // If the request throws, an empty list is posted and the coroutine returns. Past this
            // point endPointsArray always holds a response.
            val endPointsArray = try {
                apiEndpoints.getCustomLandingData(
                    customLandingId,
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
                _topBrandCampaignList.postValue(ArrayList<CustomLandingComponentModel>())
                return@launch
            }
            try {
                // Every branch posts a list. An HTTP error gives an empty list, and a body with
                // three components posts those three.
                if (endPointsArray.isSuccessful) {
                    val body = endPointsArray.body()
                    // A null body, null data, null component or an empty component list all post
                    // an empty ArrayList.
                    if (body?.data?.component == null || body.data.component.isEmpty()
                    ) {
                        _topBrandCampaignList.postValue(ArrayList())
                    } else {
                        _topBrandCampaignList.postValue(body.data.component)
                    }
                } else {
                    _topBrandCampaignList.postValue(ArrayList<CustomLandingComponentModel>())
                }
            } catch (exception: Exception) {

                exception.printStackTrace()
                _topBrandCampaignList.postValue((ArrayList<CustomLandingComponentModel>()))
            }


            endPointsArray.toString()
        }
    }

    fun searchSuggestions(query: String) {
        // The helper receives this view model so the suggestions can be stored on it.
        viewModelScope.launch(Dispatchers.IO) {
            fetchSearchSuggestions(query, this@SearchSuggestionViewModel)
        }
    }

    fun searchTextWatcher(onTextChanged: (String) -> Unit): TextWatcher {
        // Returns a new watcher on each call, wrapping the given onTextChanged callback.
        return SearchTextWatcher(onTextChanged)
    }


}
