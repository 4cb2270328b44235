/*
 * Shows an editable free-text shopping list for the selected retailer and hands its text to a
 * multi-search screen. If no retailer is selected, the fragment posts a NoStoreSelected event and
 * builds no controls. Otherwise the text is restored from AppPreferences and saved again after
 * every edit, and the search button stays enabled only while the text is not blank. A click saves
 * the text, opens MultiSearchResult with it and logs it. onResume and onPause switch the host's
 * keyboard-hiding view and post navigation and header events.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.NoStoreSelected
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.banner.MultiSearchResult
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager

class ShoppingListFragment:BaseFragment(), View.OnClickListener {
    /**
     * Set only in onViewCreated when no retailer is selected, and never reset, so for this
     * instance the header cross stays hidden on every resume.
     */
    var noStoreSelected = false
    override fun getFragmentLayout(): Int = R.layout.layout_fragment_shopping_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a retailer, initialize() is skipped, so the search button gets no click listener
        // and the text field gets no watcher.
        if (DatabaseManager.getSelectedRetailer() == null) {
            noStoreSelected = true
            BusProvider.getInstance().eventBus.post(NoStoreSelected(0,NoStoreSelected.SHOPPING_LIST))
        }else{
            initialize()
        }
    }

    private fun initialize() {
        requireView().findViewById<View>(R.id.searchResults).setBackgroundResource(R.drawable.background_search_result_unchecked)
        requireView().findViewById<ImageView>(R.id.ivSearchResultsCheck).setImageResource(R.drawable.ic_check2_inactive)
        requireView().findViewById<TextView>(R.id.tvSearchShop).setTextColor(resources.getColor(R.color.product_minus))
        requireView().findViewById<TextView>(R.id.btnSearchShop).setOnClickListener(this)
        val previousSearch = AppPreferences.getLastSearchedItems()
        // The saved text was trimmed when stored, so "  milk " comes back as "milk". An empty
        // saved value leaves the button disabled until the user types.
        if(previousSearch.isNotEmpty()){
            requireView().findViewById<EditText>(R.id.etShoppingList).setText(AppPreferences.getLastSearchedItems())
            requireView().findViewById<TextView>(R.id.btnSearchShop).isEnabled = true
        } else {
            requireView().findViewById<TextView>(R.id.btnSearchShop).isEnabled = false
        }
        // Each change overwrites the saved text with its trimmed form and recomputes the button
        // state: text of only "  " saves "" and disables the button.
        requireView().findViewById<EditText>(R.id.etShoppingList).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                AppPreferences.setLastSearchedItems(requireView().findViewById<EditText>(R.id.etShoppingList).text.toString().trim())
                requireView().findViewById<TextView>(R.id.btnSearchShop).isEnabled = requireView().findViewById<EditText>(R.id.etShoppingList).text.isNotBlank()
            }

        })
    }

    override fun onResume() {
        // The cast requires the host activity to be Home. Keyboard hiding is turned off while this
        // screen is shown, and onPause turns it back on.
        super.onResume()
        (activity as Home).enableHideKeyboardView(false)
        BusProvider.getInstance().eventBus.post(HomeNavIcons(0));
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.menuShoppingList));
        // The cross is shown only when a store was selected in onViewCreated.
        BusProvider.getInstance().eventBus.post(Header.Builder().visibility(true).title(true,getString(R.string.shopping_list)).cross(!noStoreSelected).build());
    }

    override fun onPause() {
        super.onPause()
        (activity as Home).enableHideKeyboardView(true)

    }


    override fun onClick(v: View?) {
        // The `!!` throws if the listener is called with a null view.
        when (v!!.id) {
            R.id.btnSearchShop -> {
                // Saves the trimmed text, but the search fragment and the event log receive the
                // untrimmed field text.
                AppPreferences.setLastSearchedItems(requireView().findViewById<EditText>(R.id.etShoppingList).text.toString().trim())
                AppUtils.hideKeyboard(activity)
                BaseActivity.instance.replaceFragment(R.id.flDetail, MultiSearchResult.newInstance(requireView().findViewById<EditText>(R.id.etShoppingList).text.toString()), "MultiSearchFragment", true)
                MyApplication.getInstance().trackMultiSearchShopClick()
                // Splits the trimmed text on newlines without trimming each line: "milk\n eggs\n"
                // becomes ["milk", " eggs"], and any blank lines in between are kept as empty
                // entries.
                MyApplication.getInstance().trackShopList(requireView().findViewById<EditText>(R.id.etShoppingList).text.toString().trim().split("\n").toTypedArray())
                EventLoggerFactory.multiSearchClick(requireView().findViewById<EditText>(R.id.etShoppingList).text.toString());
            }
        }
    }
}
