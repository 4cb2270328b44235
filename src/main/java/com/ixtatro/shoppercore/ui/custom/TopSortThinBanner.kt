/*
 * Shows a single sponsored thin banner image, builds a banner model from the winning bid, and
 * wires up view and click events. getBanners loads the first asset's image, parses the winner's id
 * string as JSON into brand and category ids, and turns each id into a BannersDataModel. It logs a
 * "BannerView" event right away. It attaches a click listener that posts AllBannerSelected on the
 * event bus and logs "BannerClick" with the same model. The layout binding is inflated in init
 * from the three-argument constructor, so it exists before getBanners can run.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.databinding.EgRowTopsortThinProductBannerBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannersDataModel
import com.ixtatro.shoppercore.topsort.response.TopSortBannerDataModel
import com.ixtatro.shoppercore.topsort.response.TopSortWinnerModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.ThinBannerSlots
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.ArrayList

class TopSortThinBanner : FrameLayout{
    /**
     * Inflates the row layout and attaches it to this FrameLayout, so the banner image is a child
     * of this view.
     */
    private fun init(){
        binding = EgRowTopsortThinProductBannerBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private lateinit  var binding : EgRowTopsortThinProductBannerBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }
    /**
     * Called once per winner to bind it; position is only carried into the click event so the
     * subscriber knows which slot was tapped.
     */
    fun getBanners(it: TopSortWinnerModel, position:Int){
        ImageLoader.getInstance().load(it.asset[0].url,binding.ivCardBanner)
        var model = BannerModel()
        model.resolvedBidId = it.resolvedBidId
        // The winner's id holds a JSON payload; if parsing throws, an empty TopSortBannerDataModel
        // is used so binding still goes on.
        var itemModel = try {
             Gson().fromJson<TopSortBannerDataModel>(it.id, TopSortBannerDataModel::class.java)
        }catch (e :Exception){
             TopSortBannerDataModel()
        }
        var brandList = ArrayList<BannersDataModel>()
        // With no brands listed, the vendor id is used as the only brand, so the banner still
        // links to something.
        if(AppUtils.isEmpty(itemModel.brands)){
            itemModel.brands.add(itemModel.vendor)
        }
        if (!AppUtils.isEmpty(itemModel.brands)) {
            for (m in itemModel.brands) {
                val brandModel = BannersDataModel()
                brandModel.id = m.toInt()
                brandModel.name = ""
                // Each brand gets an empty name and a slug built from its id, for example id 42
                // gives "top-sort-brand-42".
                brandModel.slug = "top-sort-brand-$m"
                brandList.add(brandModel)
            }
        }
        model.brands = brandList
        var categoryList = ArrayList<BannersDataModel>()
        if (!AppUtils.isEmpty(itemModel.categories)) {
            for (m in itemModel.categories) {
                val cateModel = BannersDataModel()
                cateModel.id =m.toInt()
                cateModel.name = ""
                cateModel.slug = "top-sort-brand-" + m
                categoryList.add(cateModel)
            }
        }
        model.categories =categoryList
        // The raw id lists are kept beside the built models, so consumers can use either form.
        model.brandIDs =itemModel.brands
        model.categoryIDs = itemModel.categories
        if(!AppUtils.isEmpty(it.asset)) model.imageUrl = it.asset[0].url
        // The two -1 arguments are passed for every banner view logged from here.
        EventLoggerFactory.bannerEvent("BannerView", model, -1, -1)
        // A new listener replaces any earlier one, so rebinding the view points clicks at the
        // latest model.
        binding.ivCardBanner.setOnClickListener(BannerClickListener2(model,position))
    }
    /**
     * Builds the banner auction request: type "banners", slot count and placement id from the
     * slot, and device "mobile". searchQuery is added only when non-empty. A non-empty
     * retailerType is nested as geoTargeting.location; for example, a null query and retailerType
     * "store" give no searchQuery key and {"location":"store"}.
     */
    private fun getAuctionObject(slot: ThinBannerSlots,searchQuery :String?,retailerType :String?):JsonObject {
        val flashBannerAuction = JsonObject()
        flashBannerAuction.addProperty("type", "banners")
        flashBannerAuction.addProperty("slots", slot.noOfSlots)
        flashBannerAuction.addProperty("slotId", slot.placementId)
        if(!TextUtils.isEmpty(searchQuery)){
            flashBannerAuction.addProperty("searchQuery",searchQuery)
        }
        if(!TextUtils.isEmpty(retailerType)){
            flashBannerAuction.add("geoTargeting",JsonObject().apply { addProperty("location",retailerType) })
        }
        flashBannerAuction.addProperty("device",  "mobile")
        return flashBannerAuction
    }
    /**
     * Holds the model and position captured at bind time, so a click reports the banner that was
     * bound then.
     */
    private class BannerClickListener2(private val banner: BannerModel?, private val position: Int) : OnClickListener {

        override fun onClick(v: View) {
            // The bus event is posted before the click is logged.
            BusProvider.getInstance().eventBus.post(AllBannerSelected(banner, position))
            EventLoggerFactory.bannerEvent("BannerClick", banner!!, -1, -1)
        }
    }

    companion object{
        private const val DELAY : Long = 3000
    }

}
