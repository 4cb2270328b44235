/*
 * Shows one retailer's search results as a horizontal product row, with a header for the
 * retailer's logo, name and delivery slot, and a banner slider below it. getResults is the entry
 * point. It stores the retailer, query and query id, fills the header, and passes
 * retailer.searchResults through processSuccess. processSuccess copies the results into
 * contentList, collapses duplicates, moves unavailable products to the end, then binds the row and
 * loads banners. Taps in the row add or remove single units in BasketManager for the stored
 * retailer. While attached to a window, the view listens on the event bus and redraws the row on
 * every cart update.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.bus.event.OnCartUpdate
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.MySkeletonAdapter
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.comparator.ProductComparator
import unnamed.InteropHelpers
import java.util.TreeSet

class StoreSearchesView
@JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var ivRetailer: ImageView
    private lateinit var constraintLayoutParent: View
    private lateinit var layoutRetailerName: View
    private lateinit var viewMoreContainer: View
    private lateinit var titleAndEditView: View
    private lateinit var tvRetialer: TextView

    private lateinit var title_text_view_slots: TextView

    private lateinit var recycler_view: RecyclerView
    private lateinit var recycler_view_shimmer: RecyclerView

    private lateinit var bannerSliderView: BannerSliderView
    // Set only by getResults; populateData, loadBanner and the click handlers read it with !!, so
    // getResults must run before any of them.
    private var retailer: Retailer? = null
    private var searchQuery: String? = null
    private var queryId: String? = null
    // Built on the first populateData call and reused afterwards, so a second getResults keeps the
    // first call's retailer id and query id inside the adapter.
    private var productAdapter: ProductAdapter? = null

    // Must be assigned before the header or "view more" is tapped, because those taps call it with
    // !!.
    var listener: GeneralCallback? = null
    // The adapter holds this same list instance, so clearing and refilling it followed by
    // notifyDataSetChanged is enough to show new data.
    private val contentList: ArrayList<ProductModel> = ArrayList()

    init {
        init()
    }

    private fun configSearchProduct(result: List<ProductModel>
    )
    {
        processSuccess(result)
    }

    private fun init() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.eg_product_list_layout, this)
        constraintLayoutParent = findViewById(R.id.constraintLayoutParent)
        layoutRetailerName = findViewById(R.id.layoutRetailerName)
        viewMoreContainer = findViewById(R.id.viewMoreContainer)
        titleAndEditView = findViewById(R.id.titleAndEditView)
        tvRetialer = findViewById(R.id.tvRetialer)
        title_text_view_slots = findViewById(R.id.title_text_view_slots)
        ivRetailer = findViewById(R.id.ivRetailer)
        recycler_view_shimmer = findViewById(R.id.recycler_view_shimmer)
        recycler_view = findViewById(R.id.recycler_view)

        bannerSliderView = findViewById(R.id.bannerSliderView)
        constraintLayoutParent.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

    }

    private fun loadBanner() {
        val retailerIds: String = retailer!!.id

        // Passes the retailer id and the current query so the slider fetches banners that match
        // this search.
        bannerSliderView.setSearchKeyWord(retailerIds, searchQuery!!, context)
        bannerSliderView.listener = object : AllBannersClickListener {
            override fun onBannerClicked(bannerModel: BannerModel, position: Int) {
                // On a banner tap, resets the stored retailer id to this retailer and has Home
                // reload the basket before the selection is broadcast; the cast fails unless the
                // view lives in a Home activity.
                DatabaseManager.resetRetailerId(retailer!!.id)
                (context as Home).getBasketFromServer()
                BusProvider.getInstance().eventBus.post(AllBannerSelected(bannerModel, position))
            }
        }
    }

    private fun populateData() {
        if (productAdapter == null) {
            val onItemClickListener: OnItemClickListener = object : OnItemClickListener {
                override fun onItemClick(item: ProductModel, view: View) {
                    when (view.id) {
                        // The add button, the plus icon and a tap on the card itself all add one
                        // unit.
                        R.id.tvAddToCart, R.id.imgAdd, R.id.llContainer -> {
                            if (item.isProductPg18 ) {
                                // Age-restricted products only post a notice; the add below still
                                // runs for them.
                                SharedHelpers.postPg18SnackBar(item, BusProvider.getInstance().eventBus)
                            }
                            BasketManager.updateItem(item, retailer!!.idInt, 1, true, false, true, null, false, "")
                        }
                        // Removes one unit, using the same flags as the add path.
                        R.id.imgSub -> BasketManager.updateItem(item, retailer!!.idInt, -1, true, false, true, null, false, "")
                        // Tapping the not-available overlay opens the screen for alternative
                        // products.
                        R.id.clItemNotAvail -> context.startActivity(AlternateProductActivity.newInstance(context, item))
                    }
                }

                // Search-model and address clicks do nothing in this row.
                override fun onItemClick(item: SearchProductModel, v: View) {}
                override fun onItemClick(item: UserAddress) {}
            }
            productAdapter = ProductAdapter(context, onItemClickListener, contentList, StoreSearchesView::class.simpleName, false, retailer!!.idInt, 4)
            productAdapter!!.setQueryId(queryId)
            val animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recycler_view.layoutManager = layoutManager
            recycler_view.adapter = productAdapter
            (recycler_view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recycler_view.startAnimation(animation)
        } else {
            // Later result sets only refresh the existing adapter, keeping the layout manager and
            // animation set up on the first pass.
            productAdapter!!.notifyDataSetChanged()
        }
        // Runs on every populateData call, so banners reload for each new result set.
        loadBanner()
    }

    private fun processSuccess(data: List<ProductModel>) {
        contentList.clear()
        contentList.addAll(data)
        // Deduplication comes before sortNAProducts, which moves unavailable items to the end.
        removeDuplicates()
        sortNAProducts()
        populateData()
    }

    private fun removeDuplicates() {
        // Products the comparator treats as equal collapse to the first one added. The rest keep
        // the order of data.
        val set: MutableSet<ProductModel> = TreeSet(ProductComparator())
        set.addAll(contentList)
        contentList.clear()
        contentList.addAll(set)
    }

    // Moves products that are not available to the end of the list
    private fun sortNAProducts() {
        // Walks backwards so each moved item lands past i and is never revisited. Example: [A(na),
        // B, C(na)] gives [A, B, C] at i=2, then [B, C, A] at i=0, so unavailable items end up in
        // reverse of their original order.
        var i = contentList.size - 1
        while (i >= 0) {
            if (!contentList[i].isPublishAvailable) {
                val model = contentList.removeAt(i)
                contentList.add(model)
            }
            i--
        }
    }


    override fun onClick(v: View) {
    }

    private fun startShimmer() {
        recycler_view_shimmer.setVisibility(VISIBLE)
        recycler_view_shimmer.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        recycler_view_shimmer.setAdapter(MySkeletonAdapter())
    }

    private fun stopShimmer() {
        recycler_view_shimmer.setVisibility(GONE)
    }

    fun getResults(retailer: Retailer, searchQuery: String, queryId: String) {
        this.queryId = queryId
        this.searchQuery = searchQuery
        this.retailer = retailer
        layoutRetailerName.setVisibility(View.VISIBLE)

        ImageLoader.getInstance().load(retailer.photoUrlSquare, ivRetailer)
        tvRetialer.setText(retailer.companyName)
        title_text_view_slots.setVisibility(View.VISIBLE)
        // This plain slot text is replaced a few lines below by the formatted day-and-slot string.
        title_text_view_slots.setText(AppUtils.getStoreDeliveryTime(retailer))


        val slots = AppUtils.getStoreDeliveryTime(retailer)
        // The bolt icon shows only when the store is open and offers instant or instant-scheduled
        // delivery; otherwise the slot icon is used.
        val icon = if (retailer.storeOpened && (retailer.isDeliveryInstant || retailer.isDeliveryInstantSchedule)) R.drawable.eg_ic_bolt else R.drawable.eg_ic_store_card_slot
        // Joins delivery day and slot text with a space, for example "Today" and "10-11" give
        // "Today 10-11".
        val scheduledSlots = InteropHelpers.concatThree(AppUtils.getStoreDeliveryDay(retailer), " ", slots)

        title_text_view_slots.setText(Html.fromHtml(ShopperCoreData.getContext()
                .getString(R.string.eg_tv_slot_format,"", scheduledSlots)
        ))
        // Puts the icon on the start side: left for most languages, right when the app runs in
        // Arabic.
        title_text_view_slots.setCompoundDrawablesWithIntrinsicBounds(if (AppUtils.isArabic()) 0 else icon, 0, if (AppUtils.isArabic()) icon else 0, 0)

        viewMoreContainer.setVisibility(VISIBLE)
        // The "view more" container and the title area both report the same completion to the
        // listener.
        viewMoreContainer.setOnClickListener { listener!!.actionCompleted() }
        titleAndEditView.setOnClickListener { listener!!.actionCompleted() }
        configSearchProduct(retailer.searchResults)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with the unregister in onDetachedFromWindow; onCartUpdate
        // receives events only between the two.
        BusProvider.getInstance().eventBus.register(this)
    }

    @com.squareup.otto.Subscribe
    fun onCartUpdate(callback: OnCartUpdate) {
        // Cart events can arrive before any results are bound, when the adapter does not exist
        // yet.
        if (productAdapter != null) {
            productAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BusProvider.getInstance().eventBus.unregister(this)
    }

}
