/*
 * Shows the retailer types passed in its arguments as a three-column grid and turns a tapped type
 * into a store listing screen. getInstance packs the retailer and category lists into a Bundle,
 * and onViewCreated reads them back before initViews builds the adapter, so the lists exist before
 * the views are set up. A tap logs tracking events, builds a StoreListing from the tapped type and
 * both lists, then asks the hosting Home activity to replace the fragment. onResume refreshes the
 * screen name, bottom navigation and header each time the fragment becomes visible.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.StoreListing
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.StoreCategoryAdapter
import com.ixtatro.shoppercore.ui.common.BaseFragment

class AllCategoriesFragment : BaseFragment(), OnItemClick {
    private var storeCategoryAdapter: StoreCategoryAdapter? = null
    private lateinit var retailerTypes: ArrayList<RetailerType>
    private lateinit var stores: ArrayList<Retailer>

    override fun getFragmentLayout(): Int {
        return R.layout.eg_fragment_all_categories
    }

    private fun initViews() {
        val tvSearch = inflatingView.findViewById<TextView>(R.id.tvSearch)
        // The search bar acts only as a button here; tapping it swaps in the search screen.
        tvSearch.setOnClickListener { replaceFragment(SearchFragment.getInstance("", 1)) }
        val rvStoreCategories = inflatingView.findViewById<RecyclerView>(R.id.rvStoreCategories)
        rvStoreCategories.layoutManager = GridLayoutManager(context, 3)
        // Passes this fragment as the OnItemClick callback, so taps on grid cells land in
        // onItemClick.
        storeCategoryAdapter = StoreCategoryAdapter(retailerTypes, context, this@AllCategoriesFragment)
        rvStoreCategories.adapter = storeCategoryAdapter
    }

    override fun onItemClick(position: Int, data: Any?) {
        // Casts the adapter's data to RetailerType; any other type throws ClassCastException.
        val retailerType = data as RetailerType
        EventTracker.getInstance().storeCategorySelected(retailerType.id, retailerType.name)
        val builder = StoreListing.Builder()
        builder.hypermarketListing()
        // Prefers the animation URL; a type whose lottieUrl is null or empty falls back to
        // imageUrl.
        val backgroundImg =
            if (retailerType.lottieUrl.isNullOrEmpty()) retailerType.imageUrl else retailerType.lottieUrl
        val homeTile = HomeTile(
            retailerType.id,
            retailerType.name,
            backgroundImg,
            retailerType.backgroundColor,
            retailerType.priority,
            2
        )
        RevampEventFactory.getInstance()
            .storeCategoryClicked(homeTile, position, false)
        // The listing gets every category and every store, not only the tapped type, and carries
        // the tapped type's name and id as its category.
        builder.showCategories(retailerTypes)
            .stores(stores).title(getString(R.string.eg_all_stores)).categoryName(retailerType.name)
            .categoryId(retailerType.id)
        (context as Home).iReplaceFragment(
            StoreListingFragment.getInstance(
                builder.build()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().sendScreen("Store Category Screen")
        // Selects the home item in the bottom navigation, then shows a header with a back button
        // and the eg_all_categories title.
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().eventBus).post(BottomNavItemSelection(R.id.llHome))
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true)
                .title(true, getString(R.string.eg_all_categories)).back(true).build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without getInstance's Bundle; the
        // casts assume the lists stored there.
        retailerTypes =
            requireArguments().getSerializable(ALL_CATEGORIES) as ArrayList<RetailerType>
        stores = requireArguments().getSerializable(ALL_RETAILERS) as ArrayList<Retailer>
        initViews()
    }

    companion object {
        private const val ALL_CATEGORIES = "ALL_CATEGORIES"
        private const val ALL_RETAILERS = "ALL_RETAILERS"
        /**
         * Retailers come first and categories second; they are stored under ALL_RETAILERS and
         * ALL_CATEGORIES respectively.
         */
        fun getInstance(
            retailers: ArrayList<Retailer>,
            categories: ArrayList<RetailerType>
        ): AllCategoriesFragment {
            val bundle = Bundle()
            bundle.putSerializable(ALL_CATEGORIES, categories)
            bundle.putSerializable(ALL_RETAILERS, retailers)
            val allCategoriesFragment = AllCategoriesFragment()
            allCategoriesFragment.arguments = bundle
            return allCategoriesFragment
        }
    }
}
