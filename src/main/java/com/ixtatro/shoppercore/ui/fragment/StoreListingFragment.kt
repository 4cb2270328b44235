/*
 * Shows the stores of a StoreListing passed as a serialized argument, optionally with a horizontal
 * strip of categories that filters them. onViewCreated unpacks the argument into a builder and
 * remembers the starting category, then init wires search and builds the store list. Picking a
 * category builds a new store adapter and updates the remembered category, so switch events report
 * the previous choice. Smiles-home listings use SDKHomeStoresAdapter and non-smiles listings use
 * StoresAdapter. Both adapters end in onItemClick, which hands the chosen retailer to the Home
 * activity. onResume sends screen tracking and header events on every return.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgLayoutStoreListingFragmentBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.getPositionById
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.StoreListing
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.SDKHomeStoresAdapter
import com.ixtatro.shoppercore.ui.adapter.StoreCategoryTitleAdapter
import com.ixtatro.shoppercore.ui.adapter.StoresAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.categoryStores

class StoreListingFragment : BindingFragment<EgLayoutStoreListingFragmentBinding>(), OnItemClick {

    override fun getFragmentLayout(): Int =
        R.layout.eg_layout_store_listing_fragment
    /**
     * Only assigned in the non-smiles branch of setAdapter, so it stays null for smiles-home
     * listings.
     */
    private var adapter: StoresAdapter? = null
    /**
     * Start from the argument's category and follow each strip pick, so storeCategorySwitched gets
     * the previous category.
     */
    private var oldCategoryId = 0
    private var oldCategoryName: String = ""

    /**
     * Assigned in onViewCreated; onResume and the click handlers read it, and any read before that
     * assignment throws.
     */
    private lateinit var storeListing: StoreListing.Builder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws unless the fragment was built with arguments, as getInstance
        // does, and the cast fails for any other type.
        storeListing = (requireArguments().getSerializable(STORE_LISTING) as StoreListing).builder
        oldCategoryId = storeListing.categoryId
        oldCategoryName = storeListing.categoryName
        init()
    }

    private fun init() {
        if (storeListing.showCategories)
            showStoreCategories()

        binding.rvStores.layoutManager = LinearLayoutManager(getActivity())
        binding.tvSearch.setOnClickListener {
            RevampEventFactory.getInstance().searchClick()
            replaceFragment(SearchFragment.getInstance("", 1))
        }
        if (storeListing.isSmilesHome)
            binding.tvSearch.visibility = View.GONE

        // The first list holds only the stores of the starting categoryId.
        setAdapter(storeListing.stores.categoryStores(storeListing.categoryId), oldCategoryName)
    }

    /**
     * Runs on first show and on every category pick, and each run installs a new adapter instead
     * of updating the old one.
     */
    private fun setAdapter(storesList: ArrayList<Retailer>, categoryName: String) {
        if (storeListing.isSmilesHome) {
            // The lambda captures categoryName, so clicks are logged under the category that was
            // active when this adapter was built.
            val smilesHomeAdapter = SDKHomeStoresAdapter { position, data ->
                EventTracker.instance.storeClicked(
                    data as Retailer, "Home Screen",
                    EventTracker.StoreSections.All_Available_Stores, categoryName, position
                )
                onItemClick(position, data)
            }
            smilesHomeAdapter.setList1(storesList)
            binding.rvStores.setAdapter(smilesHomeAdapter)
        } else {
            adapter = StoresAdapter(storesList, this)
            // Stores count as specialty exactly when the listing is not a hypermarket listing.
            adapter!!.isSpecialtyStore = !storeListing.hypermarketListing
            binding.rvStores.setAdapter(adapter)
        }
    }

    override fun onItemClick(position: Int, data: Any?) {
        // Any click data that is not a Retailer throws ClassCastException here.
        val retailer = data as Retailer
        // The retailer id is reset before the basket is requested from the Home activity.
        DatabaseManager.resetRetailerId(retailer.id)
        (context as Home?)!!.getBasketFromServer()
        EventLoggerFactory.storeSelected(retailer, null)
        // Logs the argument's starting category, not oldCategoryName, which follows picks made in
        // the strip.
        RevampEventFactory.getInstance().storeSelected(retailer, storeListing.categoryName, storeListing.categoryId)
        (context as Home?)!!.onHandle(5)
    }

    override fun onResume() {
        super.onResume()
        EventTracker.instance.sendScreen("All Store List Screen")
        // When categoryName is empty the title is used instead, e.g. title "Pharmacy" gives
        // "StoreListing_Pharmacy".
        EventLoggerFactory.setCurrentScreen(
            this,
            true,
            "StoreListing_" + (if (TextUtils.isEmpty(storeListing.categoryName)) storeListing.title else storeListing.categoryName)
        )
        // The !! throws if postHomeNavIcon returns no bus.
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().eventBus)!!.post(BottomNavItemSelection(R.id.llHome))
        // The title string depends on isSmilesHome, but the header always gets
        // isSmilesHome(false); hypermarketListing is passed as the description flag.
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .title(true, getString(if (storeListing.isSmilesHome) R.string.eg_all_available_stores_title else R.string.eg_all_stores))
                .back(true)
                .showDescription(storeListing.hypermarketListing, storeListing.description)
                .isSmilesHome(false)
                .profileVisibility(false)
                .build()
        )
    }

    /**
     * The strip opens with the starting categoryId's position selected.
     */
    private fun showStoreCategories() {
        binding.rvStoreCategories.visibility = View.VISIBLE
        binding.rvStoreCategories.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStoreCategories.adapter =
            StoreCategoryTitleAdapter(
                this.requireContext(),
                storeListing.storeCategories,
                storeListing.storeCategories.getPositionById(storeListing.categoryId)
            ) { id, title, _ ->
                val storesList = storeListing.stores.categoryStores(id)
                // A null title from the adapter throws here.
                setAdapter(storesList, title!!)
                RevampEventFactory.getInstance().categoryFilterClick(title, id, storeListing.categoryName, storeListing.categoryId)
                // Sent before oldCategoryId and oldCategoryName are updated, so it reports the old
                // category followed by the new one.
                EventTracker.instance.storeCategorySwitched(oldCategoryId, oldCategoryName, id, title)
                EventTracker.instance.storeCategorySelected(id, title)
                oldCategoryId = id
                oldCategoryName = title
            }
        // After 500 ms the strip scrolls to the item after the selected one, e.g. selected index 3
        // scrolls to index 4.
        Handler(Looper.getMainLooper())
            .postDelayed({
                binding.rvStoreCategories.smoothScrollToPosition(
                    storeListing.storeCategories.getPositionById(storeListing.categoryId) + 1
                )
            }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the base class's isTrackingEnable flag; screen events for this fragment are
        // sent from onResume instead.
        isTrackingEnable = false
    }

    companion object {
        const val STORE_LISTING: String = "STORE_LISTING"
        /**
         * Serializes the listing under STORE_LISTING, the key that onViewCreated reads back.
         */
        fun getInstance(storeListing: StoreListing): StoreListingFragment {
            val args = Bundle()
            args.putSerializable(STORE_LISTING, storeListing)
            val fragment = StoreListingFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
