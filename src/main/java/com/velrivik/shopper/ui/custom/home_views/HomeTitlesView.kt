/*
 * Builds a three-column grid of home screen tiles from a view model's retailer data and routes
 * tile taps to the matching screen. Setting viewModel subscribes to three LiveData streams.
 * Retailer and category emissions only refill the local lists, while each retailer-type emission
 * rebuilds the tiles: category tiles when the XML flag is set, store-type tiles otherwise.
 * Store-type tiles are followed by optional click-and-collect and deals tiles, and setRecipeTile
 * can append a recipe tile later. Every builder mutates the one homeTiles list the adapter holds
 * and then calls setAdapter, while onTitleClicked reads the tile type to choose what to log and
 * which fragment the Home activity shows.
 */
package com.velrivik.shopper.ui.custom.home_views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsamurai.storyly.StorylySegmentation
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.StorylySegments
import com.velrivik.shopper.database.Repo
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.HomeTitle
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.StoreListing
import com.velrivik.shopper.model.retailer.RetailerType
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.HomeTitlesAdapter
import com.velrivik.shopper.ui.adapter.TileClickListener
import com.velrivik.shopper.ui.fragment.AllCategoriesFragment
import com.velrivik.shopper.ui.fragment.StoreListingFragment
import com.velrivik.shopper.ui.pickupmap.PickupRetailersMapFragment
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.categoryStores
import com.velrivik.shopper.utils.priorityStores
import com.velrivik.shopper.utils.toIds
import com.velrivik.shopper.utils.toParentIds
import com.velrivik.shopper.utils.toStringIds
import com.velrivik.shopper.utils.typeStores
import com.velrivik.shopper.utils.comparator.RetailerTypePriorityComparator
import com.velrivik.shopper.view.RetailersViewModel
import java.util.Collections

class HomeTitlesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TileClickListener {

    private var isConfigFetched = false
    /**
     * Created on the first setAdapter call and reused afterwards, so it keeps a reference to
     * homeTiles; that list is therefore cleared and refilled in place rather than replaced.
     */
    private var adapter: HomeTitlesAdapter? = null
    /**
     * Read from the first boolean of the HomeTitlesView styleable in init; without attrs the view
     * stays in store-type mode.
     */
    private var isStoreCategoryView = false
    private val homeTiles: ArrayList<HomeTitle> = ArrayList()
    private val storeCategories: ArrayList<RetailerType> = ArrayList()
    private val storeTypes: ArrayList<RetailerType> = ArrayList()
    /**
     * Latest retailers from the view model, used only when a tile is clicked, to build segments,
     * recipe arguments and listing filters.
     */
    private val stores: ArrayList<Retailer> = ArrayList()
    /**
     * Built once in init with type 4 and reused, so addDealTile and removeDealTile add and remove
     * the same instance.
     */
    private val dealsTile: HomeTitle
    private val clickAndCollectTile: HomeTitle

    /**
     * The setter requires a non-null value and a context that is a LifecycleOwner, and each
     * assignment registers three more observers.
     */
    var viewModel: RetailersViewModel? = null
        set(value) {
            field = value
            value!!.run {
                retailers.observe(context as LifecycleOwner) { retailers ->
                    stores.clear()
                    stores.addAll(retailers)
                }
                retailerCategories.observe(context as LifecycleOwner) { categories ->
                    storeCategories.clear()
                    storeCategories.addAll(categories)
                }
                retailerTypes.observe(context as LifecycleOwner) { types ->
                    storeTypes.clear()
                    storeTypes.addAll(types)
                    // The label is needed because inside run the receiver is the view model, not
                    // the view.
                    if (this@HomeTitlesView.isStoreCategoryView) {
                        setStoreCategories()
                    } else {
                        setStoreTypes()
                    }
                }
            }
        }


    init {
        dealsTile = HomeTitle(
            -1,
            AppUtils.getStringValue(R.string.deals_and_offers_smiely),
            "2131231223",
            "#F5F5F5",
            4, 4
        )
        clickAndCollectTile = HomeTitle(
            -1,
            AppUtils.getStringValue(R.string.click_and_collect_smiley),
            "2131231208",
            "#F5F5F5",
            5, 5
        )
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeTitlesView)
            isStoreCategoryView = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }
        // Inflation runs after the flag is read, since init shows the title text only in category
        // mode.
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_home_options_view, this)
        if (isStoreCategoryView) {
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        }
    }

    /**
     * Tiles go into a fresh list and are then copied into homeTiles in place, so the adapter's
     * reference stays valid. The order is store types, then click and collect, then deals. Because
     * the list was just rebuilt, the deals tile is normally absent and addDealTile appends it and
     * refreshes the adapter a second time.
     */
    private fun setStoreTypes() {
        this@HomeTitlesView.visibility = View.VISIBLE
        val homeTiles = ArrayList<HomeTitle>()
        for (storeType in storeTypes) {
            // Store type id mapped to the tile type handled in onTitleClicked
            val type: Int = when (storeType.id) {
                // For example, a store type with id 0 gets tile type 3 and one with id 5 gets -1,
                // which lands in onTitleClicked's else branch without matching any listing case.
                0 -> 3
                1 -> 1
                2 -> 2
                else -> -1
            }
            val tile = HomeTitle(
                storeType.id,
                storeType.name,
                storeType.imageUrl,
                storeType.backgroundColor,
                storeType.priority,
                type
            )
            // The description is copied only when non-empty, so an empty one leaves whatever
            // HomeTitle holds by default.
            if (!TextUtils.isEmpty(storeType.description)) {
                tile.description = storeType.description
            }

            EventLoggerFactory.homeTileViewed(tile, "Store Type")
            homeTiles.add(tile)
        }
        this.homeTiles.clear()
        this.homeTiles.addAll(homeTiles)
        setClickAndCollectTile()
        setAdapter(false)
        checkIfDealsAvailable()
    }

    private fun setClickAndCollectTile() {
        // Added only when the session has at least one available retailer; the tile then sits
        // after the store types and before deals.
        if (SessionManager.getInstance().availableRetailers.isNotEmpty()) {
            EventLoggerFactory.homeTileViewed(clickAndCollectTile, "Click and Collect")
            homeTiles.add(clickAndCollectTile)
        }
    }

    fun setRecipeTile() {
        addRecipeTile()
    }

    private fun checkIfDealsAvailable() {
        addDealTile()
    }

    private fun addDealTile() {
        var isAdded = false
        // Presence is detected by comparing titles with the localized string, not by type, so any
        // tile with the same title counts as the deals tile.
        for (homeTitle in homeTiles) {
            if (TextUtils.equals(
                    homeTitle.title,
                    AppUtils.getStringValue(R.string.deals_and_offers_smiely)
                )
            ) {
                isAdded = true
            }
        }
        if (!isAdded) {
            EventLoggerFactory.homeTileViewed(dealsTile, "Deals and discount")
            homeTiles.add(dealsTile)
            setAdapter(false)
        }
    }

    fun removeDealTile() {
        // Only the first tile with a matching title is removed; with no match the adapter is not
        // refreshed.
        val index = homeTiles.indexOfFirst { homeTitle ->
            TextUtils.equals(
                homeTitle.title,
                AppUtils.getStringValue(R.string.deals_and_offers_smiely)
            )
        }
        if (index >= 0) {
            homeTiles.removeAt(index)
            setAdapter(false)
        }
    }

    private fun addRecipeTile() {
        var isAdded = false
        for (homeTitle in homeTiles) {
            // Presence is checked by type 6, so repeated setRecipeTile calls do not add a second
            // recipe tile.
            if (homeTitle.type == 6) {
                isAdded = true
            }
        }
        if (!isAdded) {
            val recipeTile = HomeTitle(
                -1,
                AppUtils.getStringValue(R.string.recipes_smiley),
                "2131231378",
                "#F5F5F5",
                6, 6
            )
            homeTiles.add(recipeTile)
            EventLoggerFactory.homeTileViewed(recipeTile, "Recipes")
            setAdapter(true)
        }
    }

    /**
     * Keeps the first five categories after sorting as type 7 tiles and, when there are more than
     * five, inserts a type 8 all-categories tile at index 5. Example: 8 categories give five
     * category tiles plus that tile, six in total; exactly 5 give five tiles and no extra.
     */
    private fun setStoreCategories() {
        this@HomeTitlesView.visibility = View.VISIBLE
        homeTiles.clear()
        // Sorting in place also changes the order later passed to the listing builder and to
        // AllCategoriesFragment.
        Collections.sort(storeCategories, RetailerTypePriorityComparator())
        storeCategories.forEachIndexed { index, storeCategory ->
            if (index < 5) {
                val tile = HomeTitle(
                    storeCategory.id,
                    storeCategory.name,
                    storeCategory.imageUrl,
                    storeCategory.backgroundColor,
                    storeCategory.priority, 7
                )
                EventLoggerFactory.homeTileViewed(tile, "Store Category")
                homeTiles.add(tile)
            }
        }
        if (storeCategories.size > 5) {
            homeTiles.add(
                5, HomeTitle(
                    -1,
                    AppUtils.getStringValue(R.string.all_categories),
                    "0",
                    "#C3EFDA",
                    Int.MAX_VALUE,
                    8
                )
            )
        }
        setAdapter(true)
    }

    /**
     * Category and recipe changes pass true and store-type and deal changes pass false; the flag
     * only reaches updateAdapter on later calls.
     */
    private fun setAdapter(isSorted: Boolean) {
        // A new three-column GridLayoutManager is set on every call, before the adapter is created
        // or updated.
        findViewById<RecyclerView>(R.id.rvTitles).layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        if (adapter == null) {
            adapter = HomeTitlesAdapter(homeTiles, this)
            findViewById<RecyclerView>(R.id.rvTitles).adapter = adapter
        } else adapter!!.updateAdapter(isSorted)
    }

    /**
     * Dispatches on tile type. Type 4 posts a segmentation event, 5 resets retailer state and
     * opens the pickup map, 6 opens recipes, 8 opens all categories, and every other type builds a
     * StoreListing. Each navigation casts context to Home.
     */
    override fun onTitleClicked(title: HomeTitle) {
        val nextFragment: Fragment
        val storeListing: StoreListing
        when (title.type) {
            4 -> {
                EventLoggerFactory.homeTileClicked(title, "Deals and discount")
                // Segments are the retailers' string ids plus their parent ids, deduplicated
                // through a HashSet, so an id that appears in both lists is sent once.
                val segments = ArrayList<String>()
                segments.addAll(stores.toStringIds())
                segments.addAll(stores.toParentIds())
                val uniqueSegments: Set<String> = HashSet(segments)
                val ss = StorylySegmentation(uniqueSegments)
                BusProvider.getInstance().eventBus.post(StorylySegments(ss))
            }
            5 -> {
                EventLoggerFactory.homeTileClicked(title, "Click and Collect")
                // The retailer table is cleared, the retailer id is reset to "0" and delivery mode
                // is turned off before the pickup map replaces the current fragment.
                Repo(Retailer::class.java).clearRetailerTable()
                DatabaseManager.resetRetailerId("0")
                AppPreferences.isDelivery(false)
                (context as Home).iReplaceFragment(PickupRetailersMapFragment.instance())
            }
            6 -> {
                EventLoggerFactory.homeTileClicked(title, "Recipes")
                nextFragment = RecipeBoutiqueFragment.instance(stores.toIds(), true)
                (context as Home).iReplaceFragment(nextFragment)
            }
            8 -> {
                EventLoggerFactory.homeTileClicked(title, "View all category")
                (context as Home).iReplaceFragment(
                    AllCategoriesFragment.getInstance(
                        stores,
                        storeCategories
                    )
                )
            }
            else -> {
                val builder: StoreListing.Builder = StoreListing.Builder()
                // Types 1 and 3 both get the hypermarket listing with the tile description, while
                // type 2 shows categories instead. Stores are filtered by the tile id, which for
                // store-type tiles is the retailer type id.
                if (title.type == 1 || title.type == 2 || title.type == 3) {
                    EventLoggerFactory.homeTileClicked(title, "Store Type")
                    when (title.type) {
                        1 -> {
                            builder.hypermarketListing()
                            builder.description(title.description)
                        }
                        2 -> builder.showCategories(storeCategories)
                        else -> {
                            builder.hypermarketListing()
                            builder.description(title.description)
                        }
                    }

                    builder.title(title.title)
                    val types = stores.typeStores(title.id)
                    builder.priorityStores(types.priorityStores())
                    builder.stores(types)
                } else if (title.type == 7) {
                    EventLoggerFactory.homeTileClicked(title, "Store Category")
                    builder.hypermarketListing()
                    builder.showCategories(storeCategories)
                    val categoryStores = stores.categoryStores(title.id)
                    builder.priorityStores(categoryStores.priorityStores())
                    builder.stores(categoryStores)
                    builder
                        .title(context.getString(R.string.shop_by_category))
                        .categoryName(title.title)
                }
                // Any other type, such as -1, reaches build with nothing set on the builder.
                storeListing = builder.build()
                nextFragment = StoreListingFragment.getInstance(storeListing)
                (context as Home).iReplaceFragment(nextFragment)
            }
        }
    }
}
