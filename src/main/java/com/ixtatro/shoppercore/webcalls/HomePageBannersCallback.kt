/*
 * Turns one TopSort response for a banner location type into BannerModels. Each one is appended to
 * the manager's per-type list multiBanners, and its image URL is recorded in multiBannersAssets,
 * so each image is kept once per type across responses. Both maps need an entry for locationType
 * before a response arrives, because they are dereferenced with !!. After the winners are stored,
 * the shared isAllTypesConsumed flag picks the next call: getBannersFromServer with the gathered
 * list, or getHomePageBanners again. Failures report success with an empty list and make neither
 * call.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.BannersDataModel
import com.ixtatro.shoppercore.topsort.response.TopSortBannerDataModel
import com.ixtatro.shoppercore.topsort.response.TopSortResponse
import com.ixtatro.shoppercore.topsort.response.TopSortWinnerModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.Gson

import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlin.text.toIntOrNull

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * isAllTypesConsumed is a shared Ref, so its value is read when the response arrives, not when
 * this callback is built.
 */
class HomePageBannersCallback(
    private val isAllTypesConsumed: Ref.BooleanRef,
    private val manager: RestClientManager,
    private val locationType: Int,
    private val retailerIDs: String,
    private val callback: MyCallback<BannerResponse>,
    private val isStorePageBanners: Boolean,

    ) : Callback<TopSortResponse> {
    override fun onFailure(call: Call<TopSortResponse>, t: Throwable) {
        val banners = BannerResponse()
        banners.banners = ArrayList()
        callback.onSuccess(banners)
    }

    override fun onResponse(call: Call<TopSortResponse>, response: Response<TopSortResponse>) {
        val topSortResponse = response.body()

        if (response.isSuccessful && topSortResponse != null) {
            val type = locationType
            // A winner is kept only if it has an asset whose first URL is not yet recorded for
            // this type.
            for (resultIndex in topSortResponse.results.indices) {
                val winners: ArrayList<TopSortWinnerModel> = topSortResponse.results[resultIndex].winners
                for (topSortWinnerModel in winners) {
                    val bannerModel = BannerModel()
                    bannerModel.resolvedBidId = topSortWinnerModel.resolvedBidId
                    // Winners sharing an image already collected for this location are skipped
                    if (!AppUtils.isEmpty(topSortWinnerModel.asset) &&
                        !manager.multiBannersAssets[type]!!.contains(topSortWinnerModel.asset[0].url)) {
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
                            topSortBannerData.brands.forEach { brand ->
                                val id = brand.toIntOrNull() ?: return@forEach
                                val model = BannersDataModel()
                                model.id = id
                                model.name = ""
                                model.slug = "top-sort-brand-$id"
                                brands.add(model)
                            }
                        }
                        bannerModel.brands = brands
                        val categories = ArrayList<BannersDataModel>()
                        if (!AppUtils.isEmpty(topSortBannerData.categories)) {
                            topSortBannerData.categories.forEach { category ->
                                category.toIntOrNull() ?: return@forEach
                                val model = BannersDataModel()
                                model.id = category.toInt()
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
                            val storeType = ArrayList<Int>()
                            topSortBannerData.locations[0].toIntOrNull()?.also { storeType.add(it) }
                            bannerModel.storeTypes = storeType
                        }

                        if (!AppUtils.isEmpty(topSortWinnerModel.asset)) {
                            bannerModel.imageUrl = topSortWinnerModel.asset[0].url
                        }
                        // Recording the URL makes any later winner with this image for the type be
                        // skipped, in this response or a later one.
                        manager.multiBannersAssets[type]!!.add(topSortWinnerModel.asset[0].url)
                        manager.multiBanners[type]!!.add(bannerModel)
                    }
                }
            }

            if (isAllTypesConsumed.element) {
                val bannerModel = BannerResponse()
                bannerModel.banners = manager.multiBanners[locationType]
                manager.getBannersFromServer(retailerIDs, locationType, 0, bannerModel, callback)
            } else {
                // Otherwise the manager is asked for home page banners again, with true and the
                // same isStorePageBanners and callback.
                manager.getHomePageBanners(retailerIDs, locationType, true, isStorePageBanners, callback)
            }

        } else {
            val banners = BannerResponse()
            banners.banners = ArrayList()
            callback.onSuccess(banners)
        }
    }
}
