/*
 * Turns one TopSort response into a new BannerResponse, building a BannerModel for each auction
 * winner whose first image URL is not already used in this response. The dedupe set and banner
 * list are local to the call, so nothing is stored on the manager. Non-home locations other than
 * SUB_CATEGORY_1 get the TopSort banners directly. All other cases pass them to
 * manager.getBannersFromServer with subCategoryId, which may extend them. Failures report success
 * with an empty list.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.BannersDataModel
import com.ixtatro.shoppercore.topsort.response.TopSortBannerDataModel
import com.ixtatro.shoppercore.topsort.response.TopSortResponse
import com.ixtatro.shoppercore.topsort.response.TopSortWinnerModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.google.gson.Gson

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * subCategoryId is only forwarded to getBannersFromServer.
 */
class TopSortBannersCallback(
    private val isHomeBanners: Boolean,
    private val locationType: Int,
    private val manager: RestClientManager,
    private val retailerIDs: String,
    private val subCategoryId: Int,
    private val callback: MyCallback<BannerResponse>
) : Callback<TopSortResponse> {

    override fun onFailure(call: Call<TopSortResponse>, t: Throwable) {
        val banners = BannerResponse()
        banners.banners = ArrayList()
        callback.onSuccess(banners)
    }

    override fun onResponse(call: Call<TopSortResponse>, response: Response<TopSortResponse>) {
        val topSortResponse = response.body()
        if (response.isSuccessful && topSortResponse != null) {
            val topSortBanners = BannerResponse()
            topSortBanners.banners = ArrayList()
            // bannerAssets holds the URLs added so far, e.g. two winners sharing a first asset URL
            // give one banner.
            val bannerAssets: ArrayList<String> = ArrayList()
            for (resultIndex in topSortResponse.results.indices) {
                val banners: ArrayList<TopSortWinnerModel> = topSortResponse.results[resultIndex].winners
                for (topSortWinnerModel in banners) {
                    val bannerModel = BannerModel()
                    bannerModel.resolvedBidId = topSortWinnerModel.resolvedBidId
                    // Winners sharing an already added image are skipped
                    if (!AppUtils.isEmpty(topSortWinnerModel.asset) &&
                        !bannerAssets.contains(topSortWinnerModel.asset[0].url)) {
                        var topSortBannerData: TopSortBannerDataModel
                        try {
                            // The winner id is parsed as JSON holding brands, categories, vendor
                            // and locations. If parsing throws, a default TopSortBannerDataModel
                            // is used and the banner is still built.
                            topSortBannerData = Gson().fromJson(topSortWinnerModel.id, TopSortBannerDataModel::class.java)
                        } catch (ex: Exception) {
                            topSortBannerData = TopSortBannerDataModel()
                        }
                        val brands = ArrayList<BannersDataModel>()
                        // With no brands, the vendor becomes the only brand. This changes the
                        // parsed model, so brandIDs below includes the vendor too.
                        if (AppUtils.isEmpty(topSortBannerData.brands)) {
                            topSortBannerData.brands.add(topSortBannerData.vendor)
                        }
                        if (!AppUtils.isEmpty(topSortBannerData.brands)) {
                            // For example, brands ["12", "abc"] give one model with id 12 and slug
                            // top-sort-brand-12.
                            for (brand in topSortBannerData.brands) {
                                val model = BannersDataModel()
                                // A non-numeric brand is skipped, as HomePageBannersCallback does.
                                model.id = brand.toIntOrNull() ?: continue
                                model.name = ""
                                model.slug = "top-sort-brand-$brand"
                                brands.add(model)
                            }
                        }
                        bannerModel.brands = brands

                        val categories = ArrayList<BannersDataModel>()
                        if (!AppUtils.isEmpty(topSortBannerData.categories)) {
                            for (category in topSortBannerData.categories) {
                                val model = BannersDataModel()
                                // Categories are filtered the same way and also use the
                                // top-sort-brand- slug prefix, e.g. "7" gives top-sort-brand-7.
                                model.id = category.toIntOrNull() ?: continue
                                model.name = ""
                                model.slug = "top-sort-brand-$category"
                                categories.add(model)
                            }
                        }
                        bannerModel.categories = categories
                        // brandIDs and categoryIDs keep the raw strings, including entries dropped
                        // above as non-numeric.
                        bannerModel.brandIDs = topSortBannerData.brands
                        bannerModel.categoryIDs = topSortBannerData.categories

                        // Only the first location is read. A non-numeric one leaves storeTypes as
                        // an empty list, and no locations leave it at BannerModel's default.
                        if (topSortBannerData.locations.isNotEmpty()) {
                            val type = ArrayList<Int>()
                            topSortBannerData.locations[0].toIntOrNull()?.also { type.add(it) }
                            bannerModel.storeTypes = type
                        }

                        if (!AppUtils.isEmpty(topSortWinnerModel.asset)) {
                            bannerModel.imageUrl = topSortWinnerModel.asset[0].url
                        }
                        bannerAssets.add(topSortWinnerModel.asset[0].url)
                        topSortBanners.banners?.add(bannerModel)
                    }
                }
            }

            // For example, isHomeBanners false with SUB_CATEGORY_1 still goes to the server, as
            // does any location when isHomeBanners is true.
            if (!isHomeBanners && locationType != BannerLocations.SUB_CATEGORY_1) {
                callback.onSuccess(topSortBanners)
            } else {
                manager.getBannersFromServer(retailerIDs, locationType, subCategoryId, topSortBanners, callback)
            }
        } else {
            // A non-2xx status or missing body is handled like a transport failure.
            val banners = BannerResponse()
            banners.banners = ArrayList()
            callback.onSuccess(banners)
        }
    }
}
