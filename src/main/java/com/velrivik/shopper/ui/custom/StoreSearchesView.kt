/*
 * Shows one retailer's search results as a horizontal product strip, under a header with the
 * retailer's image and name, a go-to-store link and a keyword banner slider. getResults stores the
 * retailer and query, fills the header, and passes retailer.searchResults through processSuccess.
 * processSuccess rebuilds contentList, removes duplicates, moves unavailable products to the end
 * and binds the list. The adapter keeps a reference to contentList, so later calls change that
 * same list and only notify the adapter. Banner loading depends on the retailer and query that
 * getResults stores first.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.AllBannerSelected
import com.velrivik.shopper.interfaces.AllBannersClickListener
import com.velrivik.shopper.interfaces.GeneralCallback
import com.velrivik.shopper.interfaces.OnItemClickListener
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.search.SearchProductModel
import com.velrivik.shopper.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.MySkeletonAdapter
import com.velrivik.shopper.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.comparator.ProductComparator
import com.velrivik.shopper.view.custom.BannerSliderView
import com.makeramen.roundedimageview.RoundedImageView

import java.util.TreeSet

class StoreSearchesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Shared by reference with productAdapter. Entries must be non-null because sortNAProducts
     * dereferences each one.
     */
    private val contentList = ArrayList<ProductModel?>()
    private var productAdapter: ProductAdapter? = null
    private var retailer: Retailer? = null
    private var searchQuery: String? = null
    /**
     * Must be set before the go-to-store link is tapped. The link dereferences it, and a product's
     * shop-in-store button triggers the same link.
     */
    var listener: GeneralCallback? = null
    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.product_list_layout, this)
    }

    /**
     * This is the only entry point that fills the view. It sets retailer and searchQuery before
     * loadBanner dereferences them.
     */
    fun getResults(retailer: Retailer, searchQuery: String) {
        this.searchQuery = searchQuery
        this.retailer = retailer
        findViewById<ConstraintLayout>(R.id.layoutRetailerName).visibility = View.VISIBLE
        ImageLoader.getInstance()
            .load(retailer.photoUrlSquare, findViewById<RoundedImageView>(R.id.ivRetailer))
        findViewById<TextView>(R.id.tvRetialer).text = retailer.companyName
        findViewById<TextView>(R.id.tvViewMore).text =
            AppUtils.getStringValue(R.string.go_to_store)
        findViewById<LinearLayout>(R.id.viewMoreContainer).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.viewMoreContainer).setOnClickListener {
            listener!!.actionCompleted()
        }
        configSearchProduct(retailer.searchResults)
    }

    private fun configSearchProduct(products: List<ProductModel>) {
        processSuccess(products)
    }

    private fun processSuccess(list: List<ProductModel>) {
        contentList.clear()
        contentList.addAll(list)
        // Duplicates are removed first because the TreeSet reorders the list by its comparator.
        // Running it after sortNAProducts would undo the move of unavailable products to the end.
        removeDuplicates()
        sortNAProducts()
        populateData()
        if(contentList.isEmpty()){
        }
    }

    private fun populateData() {
        // The adapter, horizontal layout manager and fade-in animation are set up on the first
        // call only. Later calls just notify the adapter, because it already holds contentList.
        if (productAdapter == null) {
            val listener: OnItemClickListener = object : OnItemClickListener {
                override fun onItemClick(model: ProductModel, v: View) {
                    when (v.id) {
                        R.id.tvShopInStore -> {
                            // Reuses the container's click handler, so shop-in-store on any
                            // product acts like the go-to-store link.
                            findViewById<LinearLayout>(R.id.viewMoreContainer).performClick()
                        }

                        else -> {}
                    }
                }

                override fun onItemClick(item: SearchProductModel, v: View) {}
                override fun onItemClick(item: UserAddress) {
                }
            }
            productAdapter = ProductAdapter(
                context,
                listener,
                contentList,
                StoreSearchesView::class.simpleName,
                false
            )
            val resId = android.R.anim.fade_in
            val animation = AnimationUtils.loadAnimation(context, resId)
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.recycler_view).adapter = productAdapter
            findViewById<RecyclerView>(R.id.recycler_view).startAnimation(animation)
        } else productAdapter!!.notifyDataSetChanged()
        loadBanner()
    }

    private fun removeDuplicates() {
        // Elements that the comparator rates as equal are kept once, using the first one added.
        // The result comes out in comparator order.
        val set = TreeSet<ProductModel?>(ProductComparator())
        set.addAll(contentList)
        contentList.clear()
        contentList.addAll(set)
    }

    // Moves products that are not available to the end of the list
    private fun sortNAProducts() {
        // Indices are walked downward. An item removed at i and appended lands beyond i, so it is
        // never visited again, and the items below i keep their positions. For [A unavailable, B,
        // C unavailable], the result is [B, C, A]: available items keep their order, and
        // unavailable items end up in reverse order.
        for (i in contentList.indices.reversed()) {
            if (!contentList[i]!!.isPublishAvailable) {
                val item = contentList.removeAt(i)
                contentList.add(item)
            }
        }
    }

    private fun startShimmer() {
        findViewById<RecyclerView>(R.id.recycler_view_shimmer).visibility = VISIBLE
        findViewById<RecyclerView>(R.id.recycler_view_shimmer).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler_view_shimmer).adapter = MySkeletonAdapter()
    }

    private fun stopShimmer() {
        findViewById<RecyclerView>(R.id.recycler_view_shimmer).visibility = GONE
    }

    /**
     * Called only from populateData after getResults, so the retailer and query are set here.
     */
    private fun loadBanner() {
        findViewById<BannerSliderView>(R.id.bannerSliderView).setSearchKeyWord(
            retailer!!.id,
            searchQuery!!,
            context
        )
        findViewById<BannerSliderView>(R.id.bannerSliderView).setListener(
            object : AllBannersClickListener {
                override fun onBannerClicked(bannerModel: BannerModel, pos: Int) {
                    // The view must sit inside a Home context for this cast to work. The stored
                    // retailer id is reset and the basket is refetched before the banner selection
                    // event is posted.
                    DatabaseManager.resetRetailerId(retailer!!.id)
                    (context as Home).getBasketFromServer()

                    BusProvider.getInstance()
                        .eventBus
                        .post(AllBannerSelected(bannerModel, pos))
                }
            })
    }

    override fun onClick(v: View) {
    }

    /**
     * Runs after the property initializers above it, so contentList already exists when the layout
     * is inflated.
     */
    init {
        init()
    }
}
