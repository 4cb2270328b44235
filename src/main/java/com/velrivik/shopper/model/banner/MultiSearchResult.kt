/*
 * Shows each line of a multi-line, lowercased search text as its own result row. newInstance
 * stores the text in the arguments, and onCreate copies it into the top-level searchText and
 * clears list. onViewCreated calls getSlots(this), and the updateSlotData callback runs loadData,
 * which splits the text, attaches the adapter and reports the list to PushwooshManager. onReload
 * rebuilds the adapter from the list already built. Tapping a row logs it and replaces this screen
 * with SearchFragment for that line. Because list and searchText are top-level, every instance of
 * the fragment shares them.
 */
package com.velrivik.shopper.model.banner

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.IUpdateSlot
import com.velrivik.shopper.interfaces.OnItemClick
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.ShoppingListResultsAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.PushwooshManager
import java.util.Locale

private const val PARAM_SEARCH_TEXT = "SEARCH_TEXT"

/**
 * A null value means loadData must split searchText again.
 */
internal var list: ArrayList<String>? = null

internal var searchText: String = ""

class MultiSearchResult : BaseFragment(),OnItemClick, IUpdateSlot {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = null
        arguments?.let {
            searchText = it.getString(PARAM_SEARCH_TEXT,"")

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSlots(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as Home).reloadListener = this
        BusProvider.getInstance().getEventBus()
                .post(BottomNavItemSelection(R.id.menu_shopping))
        BusProvider.getInstance().getEventBus().post(Header.Builder()
                .visibility(true)
                .back(true)
                .cross(true)
                .title(true,AppUtils.getStringValue(R.string.shopping_list))
                .build())
        updateCurrentScreen("Shopping List Screen")
    }

    private fun loadData() {
        // Turns one blank line into a plain break, so "milk\n\neggs\nmilk" becomes
        // "milk\neggs\nmilk" and then ["milk","eggs"] after the split and distinct below.
        searchText = searchText.replace("\n\n","\n")
        // Built once per instance: onCreate and onDestroy reset it to null.
        if(list == null){
            // distinct keeps the first occurrence in order. Since the text was lowercased, "Milk"
            // and "milk" count as the same entry.
            list = ArrayList(searchText.split("\n").distinct())

        }
        rvResults.layoutManager = LinearLayoutManager(activity)
        // A new adapter is built each time loadData runs. This fragment is passed as the click
        // listener, so row taps reach onItemClick.
        rvResults.adapter = ShoppingListResultsAdapter(list!!,this)
        PushwooshManager.trackEventShoppingList(list)

    }


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_multi_search_result
    }


    override fun onReload() {
        super.onReload()
        // Reuses the cached rows without splitting or tracking again. list must already have been
        // filled by loadData.
        rvResults.adapter = ShoppingListResultsAdapter(list!!,this)
    }

    override fun onItemClick(position: Int, data: Any?) {
        // The logged text is trimmed, while the untrimmed row text goes to SearchFragment in
        // MULTI_SEARCH mode.
        EventLoggerFactory.viewMore(data.toString().trim())
        replaceFragment(SearchFragment.getInstance(data.toString(),SearchFragment.MULTI_SEARCH))
    }


    companion object {
        @JvmStatic
        fun newInstance(searchText: String) =
                MultiSearchResult().apply {
                    arguments = Bundle().apply {
                        // Lowercased with the device's default locale, so every row and search
                        // term arrives in lower case.
                        putString(PARAM_SEARCH_TEXT, searchText.lowercase(Locale.getDefault()))
                    }
                }
    }

    override fun updateSlotData() {
       loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared list makes the next instance rebuild its rows from its own
        // searchText.
        list = null
    }
}

// Views of fragment_multi_search_result, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.rvResults: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(com.velrivik.shopper.R.id.rvResults)
