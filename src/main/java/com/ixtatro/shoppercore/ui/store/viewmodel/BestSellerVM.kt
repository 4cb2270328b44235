/*
 * Drives a best-seller screen from arguments passed in a Bundle. setArguments stores the bundle,
 * then reads the banner list and the campaign fields. After that, getSubcategoryData turns the
 * banners into category tabs headed by an "all" entry. getProducts searches with the current limit
 * and page. loadSDKClosingBanners fills a separate small-banner list. setArguments must run before
 * getSubcategoryData, or only the "all" entry is built.
 */
package com.ixtatro.shoppercore.ui.store.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryDTO
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class BestSellerVM : BaseViewModel() {
    /**
     * Rebuilt on each getSubcategoryData call. Index 0 is always the "all" entry, and the banner
     * entries follow in banner order.
     */
    val bestSellerList = ArrayList<StoreCategoryDTO>()
    val context = ShopperCoreData.getContext()
    val productList = MutableLiveData<List<ProductModel>>()
    val smallBannerList = MutableLiveData<List<BannerModel>>()
    var nextProductsAvailable = false
    /**
     * Sent with every search. This class never changes page, so callers advance it to load more.
     */
    var page = 0
    private var bundle = bundleOf()
    private var campaignType = ""
    private var campaignName = ""
    var bannerList = ArrayList<BannerModel>()
    /**
     * Created on first use and then reused for every search.
     */
    private val restClientManager by lazy {
        RestClientManager.getInstance(context)
    }
    /**
     * Passed as the hit limit. The more-pages check in getProducts compares with the literal 20,
     * not with this field.
     */
    var limit =  20

    /**
     * Requires a "bannerList" serializable and a "CampaignType" string. If either is missing, the
     * cast or the !! throws.
     */
    private fun initData() {
        // Cleared first so that repeated setArguments calls do not add the banners twice.
        bannerList .clear()
            bannerList.addAll(bundle.getSerializable("bannerList") as ArrayList<BannerModel>)
        campaignType = bundle.getString("CampaignType")!!
        // CampaignName is optional and becomes "" when absent.
        campaignName = bundle.getString("CampaignName") ?: ""
    }

    fun getProducts(query: String) {
        restClientManager.searchCustomQueryProducts(query, object : AlgoliaCallback {
            override fun onFail(obj: Any?) {
                // Failure posts an empty list so observers drop old products.
                productList.postValue(ArrayList())
            }
            override fun onSuccess(obj: Any?) {
                    val products = (obj as AlgoliaProductResponse)
                    // 20 raw hits mean another page may exist, while 15 mean this is the last one.
                    // A null hit list also counts as the last page.
                    nextProductsAvailable = products.algoliaProductModels?.size == 20
                    if (products.productModels.size > 0)
                        productList.postValue(products.productModels)
                }
        }, limit, page)
    }

    /**
     * With 3 banners, the list holds 4 entries: "all", then one per banner.
     */
    fun getSubcategoryData() {
        bestSellerList.clear()
        bestSellerList.add(
            0,
            StoreCategoryDTO(
                0,
                "All",
                isFood = false,
                isShowBrand = false,
                message = "",
                name = context.getString(R.string.all_best_sellers),
                pg18 = false,
                photoUrl = "",
                colorImageUrl = "",
                slug = "all",
                query = "",
                bannerImageUrl = ""
            )
        )
        // Each banner keeps its id, query, name, icon and banner image. Null name, icon or image
        // become "".
        bannerList.forEachIndexed {index, it->
            val code = StoreCategoryDTO(
                it.id,
                "All",
                isFood = false,
                isShowBrand = false,
                message = "",
                name = it.name?:"",
                pg18 = false,
                photoUrl = it.campaignIcon?:"",
                colorImageUrl = "",
                slug = "all",
                query = it.query,
                bannerImageUrl = it.bannerImageUrl?:""
            )
            bestSellerList.add(code)
        }
    }


    fun loadSDKClosingBanners(retailerIds: String, type: Int) {
        // A response with an empty banner list is built in advance and handed to the request.
        val bannerResponse = BannerResponse().also { it.banners = arrayListOf() }
        RestClientManager.getInstance(context)
            .getBannersFromServer(retailerIds, type, 0, bannerResponse, object : MyCallback<BannerResponse>() {
                override fun onSuccess(response: BannerResponse) {
                    // The !! throws if the response's banner list is null.
                    if (response.banners!!.isNotEmpty()) {
                        smallBannerList.postValue(response.banners)
                    } else smallBannerList.postValue(arrayListOf())
                }

                // Failure posts an empty list, the same result as a response with no banners.
                override fun onFail(error: ElErrorModel) = smallBannerList.postValue(arrayListOf())
            })
    }

    /**
     * Replaces the stored bundle and reloads the banners and campaign fields from it.
     */
    fun setArguments(bundle: Bundle) {
        this.bundle = bundle
        initData()
    }
}
