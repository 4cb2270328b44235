/*
 * Shows each distinct line of a search text as a list entry, and opens a product search for the
 * line the user taps. newInstance stores the lowercased text in the arguments. onCreate copies it
 * into the companion's searchText and clears the shared list, and onViewCreated builds the list
 * and its adapter once the view exists. Because list and searchText live in the companion, every
 * instance shares them, and onReload rebuilds the adapter from that same list.
 */
package com.ixtatro.shoppercore.model.banner

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ShoppingListResultsAdapter
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.utils.AppUtils
import java.util.Locale

class MultiSearchResult : BaseFragment(), OnItemClick {
    private lateinit var rvResults: RecyclerView

    private fun loadData() {
        // Each pair of line breaks becomes one, so "milk\n\neggs" turns into "milk\neggs". Then
        // distinct drops repeats, so "milk\nmilk" gives a single entry.
        searchText = searchText.replace("\n\n", "\n")
        // list is static and is cleared in onCreate and onDestroy, so it is built once per
        // instance. Later search text is ignored while it is set.
        if (list == null) list = ArrayList(
            searchText
                .split("\n")
                .distinct()
        )
        rvResults.layoutManager = LinearLayoutManager(activity)
        rvResults.adapter = ShoppingListResultsAdapter(list!!, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = null
        if (arguments != null) {
            searchText = requireArguments().getString(PARAM_SEARCH_TEXT, "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        list = null
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_fragment_multi_search_result
    }

    override fun onItemClick(pos: Int, type: Any?) {
        // The tapped text arrives as type. It is logged trimmed but searched untrimmed.
        EventLoggerFactory.viewMore(type.toString().trim())
        replaceFragment(SearchFragment.getInstance(type.toString(), 2))
    }

    override fun onReload() {
        // Relies on loadData having already set list, which happens once the view is created.
        super.onReload()
        rvResults.adapter = ShoppingListResultsAdapter(
            list!!,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        (activity as Home).reloadListener = this
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llSearch))
        val mHeader = Header.Builder().visibility(true).back(true).title(true, AppUtils.getStringValue(R.string.eg_shopping_list)).build()
        BusProvider.getInstance().eventBus.post(mHeader)
        updateCurrentScreen("Shopping List Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvResults = inflatingView.findViewById(R.id.rvResults)
        loadData()
    }

    companion object {
        private const val PARAM_SEARCH_TEXT = "SEARCH_TEXT"
        private var list: ArrayList<String>? = null

        @JvmStatic
        fun newInstance(searchText: String): MultiSearchResult {
            val fragment = MultiSearchResult()
            val args = Bundle()
            args.putString(PARAM_SEARCH_TEXT, searchText.lowercase(Locale.getDefault()))
            fragment.arguments = args
            return fragment
        }

        private var searchText = ""
    }
}
