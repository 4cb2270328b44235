/*
 * Shows the retailer categories in a three-column grid and, when one is tapped, opens a store
 * listing built from that category's retailers. getInstance stores the category and retailer lists
 * in the arguments bundle. onViewCreated reads them back before initViews creates the adapter, so
 * both lateinit lists are set before any tap can arrive. The adapter reports taps to onItemClick
 * because this fragment is passed to it as its OnItemClick listener. onResume posts navigation and
 * header events on the shared bus each time the fragment becomes visible.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.StoreListing
import com.velrivik.shopper.model.retailer.RetailerType
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.StoreCategoryAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.categoryStores
import com.velrivik.shopper.utils.priorityStores

class AllCategoriesFragment : BaseFragment(), OnItemClick {
    private lateinit var stores: java.util.ArrayList<Retailer>
    private lateinit var retailerTypes: java.util.ArrayList<RetailerType>
    private lateinit var storeCategoryAdapter: StoreCategoryAdapter
    /**
     * These keys must stay equal to the literal strings that getInstance writes, because the
     * companion uses the literals rather than these fields.
     */
    private val ALL_CATEGORIES = "ALL_CATEGORIES"
    private val ALL_RETAILERS = "ALL_RETAILERS"

    companion object {
        fun getInstance(
            retailers: java.util.ArrayList<Retailer>,
            categories: ArrayList<RetailerType>
        ): AllCategoriesFragment {
            val bundle = Bundle()
            bundle.putSerializable("ALL_CATEGORIES", categories)
            bundle.putSerializable("ALL_RETAILERS", retailers)
            val fragment = AllCategoriesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // These events are posted on every resume, not only once, so the bottom navigation and
        // header are set again whenever this fragment returns to the foreground.
        BusProvider.getInstance().eventBus.post(HomeNavIcons(0))
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.menu_nav_stores))
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).title(
                true,
                getString(R.string.shop_by_category)
            ).cross(true).build()
        )
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_all_categories
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts match what getInstance stored with putSerializable; requireArguments throws if
        // the fragment was created without its bundle.
        retailerTypes = requireArguments().getSerializable(ALL_CATEGORIES) as ArrayList<RetailerType>
        stores = requireArguments().getSerializable(ALL_RETAILERS) as ArrayList<Retailer>
        initViews()
    }

    private fun initViews() {

        tvSearch.setOnClickListener(View.OnClickListener {
            replaceFragment(SearchFragment.getInstance("", 1))
        })

        // The grid has three columns, so a list of seven categories fills rows of 3, 3 and 1.
        rvStoreCategories.layoutManager = GridLayoutManager(context, 3)
        // Passing this as the listener sends each tap to onItemClick with the tapped position and
        // data.
        storeCategoryAdapter = StoreCategoryAdapter(retailerTypes, context, this)
        rvStoreCategories.setAdapter(storeCategoryAdapter)
    }

    override fun onItemClick(position: Int, data: Any?) {
        // The data is cast to RetailerType, so the adapter is expected to pass the tapped category
        // object.
        val retailerType = data as RetailerType
        val storeListingModel = StoreListing.Builder().apply {
            hypermarketListing()
            // The retailers are derived from the tapped category's id. That one result feeds both
            // the priority section and the full store list, so both show the same category.
            val filteredRetailers = stores.categoryStores(retailerType.id)

            // The full retailerTypes list goes in as well as the filtered stores, so the listing
            // receives every category and not only the tapped one.
            showCategories(retailerTypes).priorityStores(filteredRetailers.priorityStores())
                .stores(filteredRetailers)
                .title(getString(R.string.shop_by_category)).categoryName(retailerType.name)
        }.build()
        (context as Home).iReplaceFragment(StoreListingFragment.getInstance(storeListingModel))
    }
}

// Views of fragment_all_categories, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.rvStoreCategories: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(com.velrivik.shopper.R.id.rvStoreCategories)
/**
 * Like the property above, this works only while the fragment has a view, because view!! throws
 * before onViewCreated and after the view is destroyed.
 */
private val androidx.fragment.app.Fragment.tvSearch: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvSearch)
