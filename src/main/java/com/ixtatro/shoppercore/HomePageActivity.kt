/*
 * Defines an activity whose content is the home page layout, supplied to BaseActivity through
 * getLayoutResource. Its companion builds launch Intents. Each builder returns an Intent for Home,
 * and only the store-search one adds extras.
 */
package com.ixtatro.shoppercore

import android.content.Context
import android.content.Intent

import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home

class HomePageActivity : BaseActivity() {

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, Home::class.java).apply {
            }
        }
        fun newInstanceForLocation(context: Context): Intent {
            return Intent(context, Home::class.java).apply {
            }
        }
        fun newInstanceForStoreSearch(searchQuery: String, retailerId: Int, context: Context): Intent {
            return Intent(context, Home::class.java).apply {
                // The store-search extras are stored under the keys searchQuery and retailerId,
                // which the receiving screen must read by the same names.
                putExtra("searchQuery", searchQuery)
                this.putExtra("retailerId", retailerId)
            }
        }
    }

    override fun getLayoutResource() = R.layout.eg_layout_home_page
}
