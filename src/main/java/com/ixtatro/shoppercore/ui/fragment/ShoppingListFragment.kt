/*
 * Shows an editable shopping list, one item per line, that is saved to preferences on every edit
 * and starts a multi-item search. onViewCreated picks the mode. With no selected retailer it posts
 * NoStoreSelected and skips initialize, so the text listener and button click listener are never
 * set; otherwise initialize restores the last text and sets up both listeners. onResume and
 * onPause switch a keyboard-hiding setting on the Home activity, and onResume posts header and
 * bottom-navigation events on the event bus.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.NoStoreSelected
import com.ixtatro.shoppercore.databinding.EgLayoutFragmentShoppingListBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.banner.MultiSearchResult
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

class ShoppingListFragment : BindingFragment<EgLayoutFragmentShoppingListBinding>(),
    View.OnClickListener {
    /**
     * Set in onViewCreated, which runs before onResume, so the header posted in onResume already
     * has cross set to false when no store is selected.
     */
    private var noStoreSelected = false;

    override fun getFragmentLayout(): Int =
        R.layout.eg_layout_fragment_shopping_list

    private fun initialize() {
        binding.indicators.searchResults.setBackgroundResource(R.drawable.eg_background_search_result_unchecked)
        binding.indicators.ivSearchResultsCheck.setImageResource(R.drawable.eg_ic_check2_inactive)
        binding.indicators.tvSearchShop.setTextColor(resources.getColor(R.color.product_minus))
        binding.btnSearchShop.setOnClickListener(this)
        // Saved text is put back into the field and enables the button; an empty value leaves the
        // field as it is and disables the button.
        val lastSearchedItems: String = AppPreferences.getLastSearchedItems()
        if (lastSearchedItems.length > 0) {
            binding.etShoppingList.setText(AppPreferences.getLastSearchedItems())
            binding.btnSearchShop.isEnabled = true
        } else {
            binding.btnSearchShop.isEnabled = false
        }
        // Each edit saves the trimmed text, so the list is kept after leaving the screen; the
        // button stays enabled only while the text has a non-whitespace character.
        binding.etShoppingList.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                AppPreferences.setLastSearchedItems(binding.etShoppingList.text.toString().trim())
                binding.btnSearchShop.isEnabled = !binding.etShoppingList.text.isBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        });
    }

    override fun onClick(v: View?) {
        // Only the search button is given this listener, and only in initialize.
        when (v!!.id) {
            R.id.btnSearchShop -> {
                run {
                    // The trimmed text is saved again before navigating, but the search screen
                    // below gets the untrimmed text as its query.
                    AppPreferences.setLastSearchedItems(
                        binding.etShoppingList.text.toString().trim()
                    )
                    AppUtils.hideKeyboard(activity)
                    BaseActivity.instance.replaceFragment(
                        R.id.flDetail, MultiSearchResult.newInstance(
                            binding.etShoppingList.text.toString()
                        ), "MultiSearchFragment", true
                    )
                    ShopperCoreData.getInstance().trackMultiSearchShopClick()
                    // Splitting on newlines gives one entry per line, so "milk", a blank line and
                    // "eggs" yields three entries with an empty one in the middle.
                    ShopperCoreData.getInstance().trackShopList(
                        binding.etShoppingList.text.toString().trim().split("\n").toTypedArray()
                    )
                    EventLoggerFactory.multiSearchClick(binding.etShoppingList.text.toString())
                }
            }
        }
    }

    /**
     * Assumes the host is Home; any other activity makes the cast throw ClassCastException.
     * onResume turns the same setting off while this screen is shown.
     */
    override fun onPause() {
        super.onPause()
        (activity as Home).enableHideKeyboardView(true)
    }

    override fun onResume() {
        super.onResume()
        (activity as Home).enableHideKeyboardView(false)
        // Marks the search item as selected in the bottom navigation each time the screen resumes.
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().eventBus)
            .post(BottomNavItemSelection(R.id.llSearch))
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).title(true, getString(R.string.eg_shopping_list))
                .cross(!noStoreSelected).build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (DatabaseManager.getSelectedRetailer() == null) {
            noStoreSelected = true
            BusProvider.getInstance().getEventBus()
                .post(NoStoreSelected(0, NoStoreSelected.SHOPPING_LIST))
        } else {
            initialize()
        }
        // The null check skips the call when no activity is attached, but the cast still needs the
        // host to be Home.
        if (activity != null) {
            (activity as Home).headerView.showSmilesAddressChangePopUp(false)
        }
    }
}
