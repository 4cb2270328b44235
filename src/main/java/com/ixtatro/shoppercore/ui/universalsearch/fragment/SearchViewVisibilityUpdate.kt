/*
 * Sets which sections of the search screen are visible, based on the search box text and two
 * fragment flags. When there is text, the trending list and the store section show unless
 * onItemClicked is set. The campaign, featured-stores, essential and popular sections hide
 * whenever there is text.
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

import android.view.View

internal fun UniversalSearchSuggestionFragment.searchViewVisibilityUpdate() {
    // llNoData is hidden on every call, whatever the text.
    binding.llNoData.visibility = View.GONE
    binding.rvTrendingSearch.visibility =
        if (binding.editSearch.text.toString().isNotEmpty() && !onItemClicked
        ) View.VISIBLE else View.GONE
    binding.llStore.visibility =
        if (binding.editSearch.text.toString().isNotEmpty() && !onItemClicked
        ) View.VISIBLE else View.GONE
    // Shows only when the text is empty and isLocalSearchListAvailable is true.
    binding.llSearchView.visibility =
        if (binding.editSearch.text.toString().isNotEmpty() || !isLocalSearchListAvailable
        ) View.GONE else View.VISIBLE

    binding.topCampaignComponent.visibility =
        if (binding.editSearch.text.toString().isNotEmpty()) View.GONE else View.VISIBLE
    binding.featuresStoreView.visibility =
        if (binding.editSearch.text.toString().isNotEmpty()) View.GONE else View.VISIBLE
    // Also hidden when its retailerQueryPairList is empty, even with no text.
    binding.essentialView.visibility =
        if (binding.editSearch.text.toString().isNotEmpty() || binding.essentialView.retailerQueryPairList.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    binding.llPopularView.visibility =
        if (binding.editSearch.text.toString().isNotEmpty()) View.GONE else View.VISIBLE
}
