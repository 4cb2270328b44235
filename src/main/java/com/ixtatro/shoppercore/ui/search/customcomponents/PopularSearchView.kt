/*
 * Shows popular search suggestions as wrapping chips under a popular-search header, once
 * setViewModel supplies a view model and lifecycle owner. setViewModel stores both, installs a
 * flexbox layout with a shimmer placeholder, starts observing the view model's popular search list
 * and then requests that list. Each emission swaps the placeholder for a fresh adapter holding the
 * suggestions. A tap goes to the caller's listener first and is then logged as an Algolia
 * suggestion click.
 */
package com.ixtatro.shoppercore.ui.search.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgSearchHistoryViewBinding
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel
import com.ixtatro.shoppercore.ui.adapter.GenericShimmerAdapter
import com.ixtatro.shoppercore.ui.adapter.SearchHistoryAdapter
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchSuggestionViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class PopularSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: EgSearchHistoryViewBinding =
        EgSearchHistoryViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: SearchSuggestionViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private var onSearchItemClick: ((SuggestionModel, Int) -> Unit)? = null

    private fun loadSearchHistory() {
        // lifecycleOwner must already be set here, which setViewModel ensures by assigning it
        // before calling setViews.
        viewModel?.popularSearchLis?.observe(lifecycleOwner!!) { suggestions ->
            binding.rvSearchHistory.visibility =
                if (suggestions!!.isNotEmpty()) View.VISIBLE else View.GONE
            // A new adapter replaces the shimmer placeholder on every emission. An empty list
            // hides only the list, so the header stays visible.
            binding.rvSearchHistory.adapter = SearchHistoryAdapter { it, position ->

                onSearchItemClick?.invoke(it, position)
                // Logged after the caller's listener runs, with the view model's queryId at tap
                // time and the tapped item's position.
                AlgoliaEvents.getInstance()
                    .suggestionClicked(viewModel!!.queryId, it.objectId, position)

            }
            (binding.rvSearchHistory.adapter as SearchHistoryAdapter).updateData(suggestions as List<SuggestionModel>)

            binding.rvSearchHistory.adapter?.notifyDataSetChanged()
        }
        viewModel?.getPopularSearchList("")
    }


    private fun setViews() {
        with(binding.rvSearchHistory) {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }

            // Ten placeholder items in the search-history item layout show until the first
            // emission replaces this adapter.
            adapter = GenericShimmerAdapter(R.layout.eg_item_search_history, 10)
        }
        loadSearchHistory()
    }

    fun setViewModel(
        viewModel: SearchSuggestionViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        setViews()
        with(binding) {
            // This runs after setViews, so the clear button is hidden and the header is relabelled
            // for popular searches whatever data arrives.
            btnClear.visibility = View.GONE
            binding.txtSearchHistory.text = context.getString(R.string.eg_popular_search)
        }
    }


    fun setOnSearchItemClick(listener: (SuggestionModel, Int) -> Unit) {
        this.onSearchItemClick = listener
    }
}
