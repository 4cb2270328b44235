/*
 * Holds the product list for one horizontal campaign row and fills it from a retailer-scoped
 * custom search query. getProducts sends the query through the shared rest client, and the
 * callback publishes either the returned products or an empty list to campaignProducts for
 * observers. retailerId must be set before the call, because both the request and the success path
 * read it.
 */
package com.ixtatro.shoppercore.ui.store.horizontalproductcampaign

import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class HorizontalProductCampaignVM : BaseViewModel() {
    val campaignProducts = MutableLiveData<List<ProductModel>>()
    var banner: BannerModel? = null
    var retailerId = ""

    fun getProducts(queryFromServer: String?) {
        (SharedHelpers.getRestClientManager("getContext(...)", RestClientManager.Companion) as RestClientManager)
            .searchCustomQueryRetailerProducts(queryFromServer ?: "",retailerId,
            object : AlgoliaCallback {
                override fun onSuccess(`object`: Any?) {
                    val algoliaproductResponse =
                        `object` as AlgoliaProductResponse
                    // retailerId is parsed here, so it must hold a whole number such as "42"; an
                    // empty or non-numeric value throws NumberFormatException inside the callback.
                    algoliaproductResponse.retailerId = retailerId.toInt()
                    val list: List<ProductModel> = algoliaproductResponse.productModels
                    campaignProducts.postValue(list)
                }

                override fun onFail(`object`: Any?) {
                    campaignProducts.value = listOf()
                    `object`.toString()
                }
            }, 22, 0)
    }

}
