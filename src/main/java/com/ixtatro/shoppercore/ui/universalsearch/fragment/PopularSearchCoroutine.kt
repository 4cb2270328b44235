/*
 * Calls the fragment's callUniversalSearchApi with the fixed argument "popular".
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

internal fun UniversalSearchSuggestionFragment.popularSearchCoroutine() {
    callUniversalSearchApi("popular")
}
