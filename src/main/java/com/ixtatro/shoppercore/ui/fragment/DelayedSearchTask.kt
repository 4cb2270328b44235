/*
 * A timer task that, when it fires, moves to the UI thread of the fragment's activity and starts a
 * suggestion search for the current search box text.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.webcalls.RestClientManager

import java.util.TimerTask

internal class DelayedSearchTask(private val searchFragment: SearchFragment) : TimerTask() {
    override fun run() {
        // The search is skipped when the fragment has no activity by the time the timer fires.
        if (searchFragment.getActivity() != null) {
            searchFragment.getActivity()!!.runOnUiThread { runDelayedSuggestionSearch(searchFragment) }
        }
    }

    companion object {
        fun runDelayedSuggestionSearch(searchFragment: SearchFragment) {
            // Page 1 is always requested, and a comingFrom value of 5 suppresses the search.
            if (searchFragment.comingFrom != 5) {
                searchFragment.searchQuery(
                    searchFragment.searchET!!.text.toString(), 1,
                    RestClientManager.SEARCH_TYPE_SUGGESTIONS
                )
            }
        }
    }
}
