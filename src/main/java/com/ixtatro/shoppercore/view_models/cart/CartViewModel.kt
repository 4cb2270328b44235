/*
 * Loads a cart campaign in two steps: getCampaign fetches merged banners for the retailer IDs,
 * picks the first banner whose locations include CART_CAMPAIGN_PRODUCTS and stores its query, name
 * and background color, then getCampaignProducts runs that query as a product search in pages of
 * 20. Results reach observers through productList, where page 0 replaces the list and later pages
 * append to it. Call failures and a banner response with no banners post an empty list so
 * observers still get a value. getCampaignProducts searches with whatever query holds, so
 * getCampaign must have set it first.
 */
package com.ixtatro.shoppercore.view_models.cart

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.api_calls.AllBannersApiCall
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CartViewModel : BaseViewModel() {
    val TAG = CartViewModel::class.simpleName
    var query       : String    = String()
    var campaignName: String    = String()
    var campaignBackgroundColor: String = String()
    /**
     * Set after each product page: true when the page came back full with 20 items, meaning
     * another page may exist.
     */
    var nextProductsAvailable   : Boolean = false
    private val apiCall = AllBannersApiCall()
    private val _productList = MutableLiveData<ArrayList<ProductModel>>()
    val productList : MutableLiveData<ArrayList<ProductModel>>
        get() = _productList
    var serviceHelper = ServiceHelper.getInstance()

    fun getCampaign(activity: Activity, retailerIDs: String) {
        var location = BannerLocations.CART_CAMPAIGN_PRODUCTS.toString()

        viewModelScope.launch(Dispatchers.IO) {
            apiCall.getMergeBanners(retailerIDs, location, object : MyCallback<BannerResponse>() {
                override fun onSuccess(response: BannerResponse) {
                    try {
                        if (!AppUtils.isEmpty(response.banners)) {
                            for (bannerItem in response.banners!!) {
                                // Only the first matching banner is used, because the return ends
                                // the loop; if no banner matches, nothing is posted.
                                if (bannerItem.locations.contains(BannerLocations.CART_CAMPAIGN_PRODUCTS)) {
                                    query = bannerItem.query
                                    campaignName = bannerItem.name
                                    campaignBackgroundColor = bannerItem.backgroundColor
                                    getCampaignProducts(activity,retailerIDs,0)
                                    return
                                }
                            }
                        } else {
                            _productList.postValue(ArrayList())
                        }
                    } catch (e: Exception) {
                        _productList.postValue(ArrayList())
                        Log.e(TAG, e.toString(), e)
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    _productList.postValue(ArrayList())
                    Log.i(TAG, error.formattedErrorMsg)
                }
            })

        }

    }

    fun getCampaignProducts(activity: Activity,retailerId:String, page: Int) {

        RestClientManager.getInstance(activity).searchCustomQueryRetailerProducts(query,retailerId,object : AlgoliaCallback{
            override fun onSuccess(response: Any?) {
                (response as AlgoliaProductResponse).run {
                    // A full page marks more results as available; for example, 12 results means
                    // this was the last page.
                    nextProductsAvailable = algoliaProductModels!!.size == 20
                    this.retailerId = retailerId.toInt()
                    val items = getProductModels()
                    if (page == 0)
                        _productList.postValue(items)
                    else {
                        // Later pages are added to the existing list in place, and that same
                        // instance is reposted so observers see the combined list; if no list has
                        // been set yet, these items are dropped.
                        _productList.value?.addAll(items)
                        _productList.postValue(_productList.value)
                    }
                }
            }
            override fun onFail(error: Any?) {
                _productList.postValue(ArrayList())
            }
        }, 20, page)


    }

}
