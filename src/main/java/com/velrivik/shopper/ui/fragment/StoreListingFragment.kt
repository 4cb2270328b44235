/*
 * Lists the retailers held in a serialized StoreListing argument, with an optional horizontal
 * category filter, a slider of priority-store banners and a search entry. getInstance puts the
 * StoreListing into the arguments, and onViewCreated copies its builder into storeListing, which
 * every later method reads. Choosing a store from the list or a priority banner resets the
 * retailer id in DatabaseManager and asks the host to handle code 5. onResume reports the screen
 * name and posts the header and navigation events.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.AllBannersClickListener
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.interfaces.StoreSubCategoryClickListener
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.StoreListing
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.StoreCategoryTitleAdapter
import com.velrivik.shopper.ui.adapter.StoresAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.categoryStores
import com.velrivik.shopper.utils.storeTypes
import com.velrivik.shopper.utils.toIds
import com.velrivik.shopper.view.custom.BannerSliderView

class StoreListingFragment : BaseFragment(), OnItemClick {

    /**
     * lateinit: it is read only after onViewCreated assigns it, and any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storeListing: StoreListing.Builder
    /**
     * Replaced with a new adapter each time a category is picked.
     */
    private var adapter: StoresAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turned off here, and onResume reports the screen itself with a title-based name.
        isTrackingEnable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the fragment was not created with arguments, and the cast
        // fails if STORE_LISTING is missing.
        storeListing = (requireArguments().getSerializable(STORE_LISTING) as StoreListing).builder
        init()
    }

    private fun loadBanners() {
        requireView().findViewById<BannerSliderView>(R.id.storeBanners).visibility = View.VISIBLE
        requireView().findViewById<BannerSliderView>(R.id.storeBanners).loadStoreBanners(
            storeListing.stores.toIds().joinToString(
                ","
            ))
    }

    private fun loadPriorityStoreBanners() {
        requireView().findViewById<BannerSliderView>(R.id.storeBanners).visibility = View.VISIBLE
        requireView().findViewById<BannerSliderView>(R.id.storeBanners)
            .loadDarkStoreBanners(storeListing.priorityStores)
        requireView().findViewById<BannerSliderView>(R.id.storeBanners).setListener(object :
            AllBannersClickListener {
            override fun onBannerClicked(banner: BannerModel, position: Int) {
                // Takes the banner's first retailer id, then sends the callback the same code 5
                // that onItemClick sends to Home.
                DatabaseManager.resetRetailerId(banner.retailerIds?.get(0).toString())
                mCallback.onHandle(5)
            }
        })
    }

    private fun showStoreCategories() {
        requireView().findViewById<RecyclerView>(R.id.rvStoreCategories).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvStoreCategories).layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        // Each category title comes from the stores' types and storeCategories. Clicking one
        // rebuilds the list with only storeListing.stores.categoryStores(it), and the full list is
        // not restored until the view is created again.
        requireView().findViewById<RecyclerView>(R.id.rvStoreCategories).adapter = StoreCategoryTitleAdapter(storeListing.stores.storeTypes(storeListing.storeCategories),
            StoreSubCategoryClickListener { setAdapter(storeListing.stores.categoryStores(it)) })
    }


    private fun init() {

        if(storeListing.showCategories)showStoreCategories()
        // With no priority stores, the banner slider is never made visible, and only the absence
        // is logged.
        if(storeListing.priorityStores.isEmpty()){
           EventLoggerFactory.noPriorityStoreAvailable()
        }else{
            loadPriorityStoreBanners()
        }
        requireView().findViewById<RecyclerView>(R.id.rvStores).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // Opens SearchFragment with an empty query and mode 1.
            replaceFragment(SearchFragment.getInstance("", 1))
        }
        // The list first shows all stores, and category clicks later swap in filtered ones.
        setAdapter(storeListing.stores)

    }

    private fun setAdapter(stores: ArrayList<Retailer>) {
        adapter = StoresAdapter(stores,this)
        // Each new adapter marks its stores as specialty unless this is a hypermarket listing.
        adapter?.isSpecialtyStore = !storeListing.hypermarketListing
        requireView().findViewById<RecyclerView>(R.id.rvStores).adapter = adapter
    }


    override fun onResume() {
        super.onResume()
        // An empty or null categoryName falls back to title: categoryName "Dairy" gives the screen
        // name "StoreListing_Dairy", and none gives "StoreListing_" plus the title. The header
        // below always uses title.
        val title = if (TextUtils.isEmpty(storeListing.categoryName)) {
            storeListing.title
        } else {
            storeListing.categoryName.toString()
        }
        EventLoggerFactory.setCurrentScreen(this, true, "StoreListing_" + title)
        BusProvider.getInstance().eventBus.post(HomeNavIcons(0))
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.menuCategories))
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true)
                .title(true, storeListing.title).cross(true).showDescription(storeListing.hypermarketListing, storeListing.description)
                .build()
        )
    }

    override fun getFragmentLayout(): Int = R.layout.layout_store_listing_fragment

    companion object {
        const val STORE_LISTING = "STORE_LISTING"
        /**
         * Builds the fragment with the listing stored under STORE_LISTING, which onViewCreated
         * needs.
         */
        fun getInstance(storeListing: StoreListing): StoreListingFragment {
            val args = Bundle()
            args.putSerializable(STORE_LISTING, storeListing)
            val fragment = StoreListingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onItemClick(position: Int, data: Any?) {
        // The cast expects the adapter to pass a Retailer. The basket fetch is started before the
        // host handles code 5, and both calls require the context to be Home.
        val retailer = (data as Retailer)
        DatabaseManager.resetRetailerId(retailer.id)
        (context as Home).getBasketFromServer()
        EventLoggerFactory.storeSelected(retailer,null)
        (context as Home).onHandle(5)
    }
}
