/*
 * Calls the fragment's callUniversalSearchApi with the fixed argument "history".
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

internal fun UniversalSearchSuggestionFragment.localSearchHistoryCoroutine() {
    callUniversalSearchApi("history")
}
