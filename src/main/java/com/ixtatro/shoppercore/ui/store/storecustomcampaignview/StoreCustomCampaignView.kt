/*
 * Shows one campaign block on the store page: a title or banner image, a tinted background and a
 * horizontal product list. Building the view also attaches it to the given LinearLayout. initView
 * must run next to fill in the content and create the adapter. Product taps go through
 * onItemClickListener, which adds or removes basket items or asks the host for the full screen.
 * The host calls updateProduct to refresh one product row by id.
 */
package com.ixtatro.shoppercore.ui.store.storecustomcampaignview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.parseColor
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutStoreCustomCampaignViewBinding
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.OrderUtils

/**
 * viewMoreClicked receives the custom screen id. It is called both from a tap on the whole block
 * and from the view-more arrow inside the list.
 */
class StoreCustomCampaignView(
    context: Context,
    val viewMoreClicked: (screenId:Int) -> Unit,
    val linearLayout : LinearLayout? =null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: EgLayoutStoreCustomCampaignViewBinding

    var customScreenId = 0

    var adapter: ProductAdapter? = null

    init {
        // Attach to the parent layout (if any), then inflate binding
        val layoutParamsLimit = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParamsLimit.setMargins(
            0,
            this.resources.getDimension(R.dimen.dp_16).toInt(),
            0,
            this.resources.getDimension(R.dimen.dp_10).toInt()
        )
        // Attaches itself with full width and margins from dimension resources, 16 above and 10
        // below, before inflating. When linearLayout is null, the host has to add the view itself.
        linearLayout?.addView(this, layoutParamsLimit)
        // Passing true attaches the inflated layout as this view's child.
        binding = EgLayoutStoreCustomCampaignViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var productList: List<ProductModel> = emptyList()

    fun initView(title: String,
                 campaignImageUrl: String,
                 customScreenId: Int,
                 backgroundColor:String,
                 productList: List<ProductModel>) {
        this.productList = productList

        // Captures the parameter here. The arrow handler reads the field, which is assigned
        // further down.
        binding.root.setOnClickListener { viewMoreClicked(customScreenId) }
        // A colour string that makes parseColor throw IllegalArgumentException is logged, and the
        // background keeps its current tint.
        try {
            binding.linearMain.background.setTint(backgroundColor.parseColor())
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // An empty image URL shows the text title. Otherwise the banner image replaces the title.
        if (campaignImageUrl.isEmpty()) {
            binding.ivCampaign.visibility = View.GONE
            binding.textViewTitle.visibility = View.VISIBLE
            binding.textViewTitle.text = title
        } else {
            binding.ivCampaign.visibility = View.VISIBLE
            binding.textViewTitle.visibility = View.GONE
            ImageLoader.getInstance().load(campaignImageUrl, binding.ivCampaign, true, false)
        }
        this.customScreenId = customScreenId

        binding.rvProducts.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets its own copy of productList in the same order. That is why
        // updateProduct can use indices from productList.
        adapter = ProductAdapter(context, onItemClickListener,
            ArrayList(this.productList),"StoreCustomCampaignView",false,
            DatabaseManager.getSelectedRetailer().retailerId, 2)
        binding.rvProducts.adapter = adapter
    }

    var onItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(item: ProductModel, v: View) {
            when (v.id) {
                R.id.txtAddCart,R.id.imgAdd,R.id.llContainer -> {
                    // The PG18 snackbar event is posted first, and the product is still added
                    // afterwards.
                    if (item.isProductPg18()) {
                        SharedHelpers.postPg18SnackBar(
                            item,
                            BusProvider.getInstance().eventBus
                        )
                    }
                    OrderUtils.addProduct(context, item, v, "Store Custom Campaign")
                }
                R.id.imgSub,-> {
                    BasketManager.removeItem(item)
                }
                R.id.ivViewMoreArrowParent -> {
                    viewMoreClicked(customScreenId)
                }
            }
        }

        override fun onItemClick(item: UserAddress) {
        }

        override fun onItemClick(item: SearchProductModel, v: View) {
        }

    }

    /**
     * Finds the row by product id in the list given to initView. If no product matches,
     * indexOfFirst yields -1.
     */
    fun updateProduct(productId: Int) {
        adapter?.notifyItemChanged(productList.indexOfFirst { it.id == productId })
    }
}
