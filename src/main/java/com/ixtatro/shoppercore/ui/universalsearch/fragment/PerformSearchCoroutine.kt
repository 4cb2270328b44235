/*
 * Refreshes two retailer lists in the SessionManager singleton from the fragment's filtered
 * retailers, then calls callUniversalSearchApi with "keypadSearch".
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

import com.ixtatro.shoppercore.database.tmpDB.SessionManager

import java.util.ArrayList

internal fun UniversalSearchSuggestionFragment.performSearchCoroutine() {
    // When nothing is filtered, both session lists keep their previous contents.
    if (filteredRetailers.isNotEmpty()) {
        SessionManager.getInstance().universalSearchesServiceRetailers.clear()
        // Duplicates are dropped first, and the result is merged with serviceRetailers. The
        // store-search list gets the same distinct retailers without merging.
        SessionManager.getInstance().universalSearchesServiceRetailers.addAll(
            mergeRetailers(
                ArrayList(filteredRetailers.distinct()), SessionManager.getInstance().serviceRetailers),
        )
        SessionManager.getInstance().universalSearchesStoreSearchRetailers.clear()
        SessionManager.getInstance().universalSearchesStoreSearchRetailers.addAll(filteredRetailers.distinct())
    }
    callUniversalSearchApi("keypadSearch")
}
