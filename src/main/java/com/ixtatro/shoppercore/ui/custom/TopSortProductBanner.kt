/*
 * Shows one sponsored banner image, built from a winner model returned by an ad auction.
 * getBanners loads the winner's first asset image and reads the winner's id as JSON to get brand,
 * vendor and category ids. It builds a BannerModel from those ids and logs a view event for it.
 * The image's click handler then posts AllBannerSelected with the caller's adapter position and
 * logs a click event.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannersDataModel
import com.ixtatro.shoppercore.topsort.response.TopSortBannerDataModel
import com.ixtatro.shoppercore.topsort.response.TopSortWinnerModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.google.gson.Gson

class TopSortProductBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val DELAY: Long = 3000
    }

    init {
        init()
    }

    private fun init() {
        // Inflates the banner row with no parent and adds it as this frame's only child.
        addView(View.inflate(context, R.layout.eg_row_topsort_product_banner, null))
    }

    fun getBanners(it: TopSortWinnerModel, absoluteAdapterPosition: Int) {

        ImageLoader.getInstance()
            .load(it.asset[0].url, findViewById(R.id.ivCardBanner))

        val model = BannerModel()
        // The resolved bid id is copied so the view and click events logged below can be tied back
        // to the winning bid.
        model.resolvedBidId = it.resolvedBidId
        // The winner id carries the banner's brand and category data as JSON
        val topSortBannerDataModel: TopSortBannerDataModel = try {
            Gson().fromJson(it.id, TopSortBannerDataModel::class.java)
        } catch (e: java.lang.Exception) {
            // If the id is not valid JSON for this model, an empty data model is used, so the
            // banner still displays and logs.
            TopSortBannerDataModel()
        }
        val bannersDataModels = ArrayList<BannersDataModel>()
        if (AppUtils.isEmpty(topSortBannerDataModel.brands)) {
            // With no brands listed, the vendor becomes the single brand. Example: brands [] and
            // vendor "12" give brands ["12"], one entry with id 12 and slug "top-sort-brand-12".
            topSortBannerDataModel.brands.add(topSortBannerDataModel.vendor)
        }
        if (!AppUtils.isEmpty(topSortBannerDataModel.brands)) {
            for (brand: String in topSortBannerDataModel.brands) {
                val bannerDataModel = BannersDataModel()
                // Each brand string must parse as an Int; a non-numeric value throws here.
                bannerDataModel.id = brand.toInt()
                bannerDataModel.name = ""
                bannerDataModel.slug = "top-sort-brand-$brand"
                bannersDataModels.add(bannerDataModel)
            }
        }
        model.brands = bannersDataModels
        val bannersDataModels1 = ArrayList<BannersDataModel>()
        if (!AppUtils.isEmpty(topSortBannerDataModel.categories)) {
            for (category: String in topSortBannerDataModel.categories) {
                val bannerDataModel = BannersDataModel()
                bannerDataModel.id = category.toInt()
                bannerDataModel.name = ""
                // Categories get the same slug prefix as brands, for example category "7" gives
                // slug "top-sort-brand-7".
                bannerDataModel.slug = "top-sort-brand-$category"
                bannersDataModels1.add(bannerDataModel)
            }
        }
        model.categories = bannersDataModels1
        // Besides the parsed entries, the raw id strings are kept, including any vendor added
        // above.
        model.brandIDs = topSortBannerDataModel.brands
        model.categoryIDs = topSortBannerDataModel.categories
        if (!AppUtils.isEmpty(it.asset)) {
            model.imageUrl = it.asset[0].url
        }
        EventLoggerFactory.bannerEvent("BannerView", model, -1, -1)
        findViewById<ImageView>(R.id.ivCardBanner).setOnClickListener {
            // The position passed to getBanners is captured when the handler is set, so each call
            // to getBanners replaces the handler with one carrying the new model and position.
            BusProvider.getInstance().eventBus.post(AllBannerSelected(model, absoluteAdapterPosition))
            EventLoggerFactory.bannerEvent("BannerClick", model, -1, -1)
        }
    }

}
