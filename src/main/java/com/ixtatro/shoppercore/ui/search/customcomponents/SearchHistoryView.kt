/*
 * A LinearLayout that shows a horizontal row of saved search history or, when that history is
 * empty, popular searches fetched through a SearchSuggestionViewModel. Nothing is filled until
 * setViewModel runs: it stores the view model and lifecycle owner, shows a shimmer placeholder,
 * then swaps in a SearchHistoryAdapter once data is available. Clearing goes through a
 * confirmation dialog, then the list reloads. Item taps go to the listener set by
 * setOnSearchItemClick.
 */
package com.ixtatro.shoppercore.ui.search.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgSearchHistoryViewBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel
import com.ixtatro.shoppercore.ui.adapter.GenericShimmerAdapter
import com.ixtatro.shoppercore.ui.adapter.SearchHistoryAdapter
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchSuggestionViewModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils

class SearchHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: EgSearchHistoryViewBinding =
        EgSearchHistoryViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both stay null until setViewModel; loadPopularSearches dereferences lifecycleOwner with !!,
     * so it must not run before that.
     */
    private var viewModel: SearchSuggestionViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Read at click time, so the listener can be set before or after setViewModel.
     */
    private var onSearchItemClick: ((SuggestionModel) -> Unit)? = null

    private fun setViews() {
        binding.rvSearchHistory.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Ten shimmer rows stay until the history branch or the popular-search observer
            // replaces this adapter.
            adapter = GenericShimmerAdapter(R.layout.eg_item_search_history, 10)
        }
        loadSearchHistory()
    }

    /**
     * Calling this again repeats the load, and when history is empty it registers another observer
     * on the popular list.
     */
    fun setViewModel(viewModel: SearchSuggestionViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        setViews()
        setupClearButton()
    }

    private fun setupClearButton() {
        binding.btnClear.setOnClickListener {
            showClearConfirmDialog()
        }
    }

    private fun showClearConfirmDialog() {
        val customDialog = CustomDialog(context)
        customDialog.twoBtnWithClickActionAndIcon(
            -1,
            AppUtils.getStringValue(R.string.eg_clear_history_dialog),
            AppUtils.getStringValue(R.string.eg_btn_clear),
            AppUtils.getStringValue(R.string.eg_btn_cancel)
        ) {
            customDialog.dismiss()
            // Hides the whole block; only the popular-search observer shows it again, and only for
            // a non-empty list.
            binding.llSearchHistory.visibility = View.GONE
            clearSearchHistory()
        }
        // Only the dialog buttons can close it.
        customDialog.setCancelable(false)
        customDialog.show()
    }

    private fun loadSearchHistory() {
        val searchHistory = AppPreferences.getSearchHistory(false)

        if (searchHistory.isEmpty()) {
            // Show popular search if no recent search history
            loadPopularSearches()
        } else {
            binding.txtSearchHistory.setText(context.getString(R.string.eg_search_history))
            binding.btnClear.visibility = View.VISIBLE
            // Position is unused here; only popular-search taps are logged.
            binding.rvSearchHistory.adapter = SearchHistoryAdapter { item, _ ->
                onSearchItemClick?.invoke(item)
            }
            (binding.rvSearchHistory.adapter as SearchHistoryAdapter).updateData(searchHistory)
        }
    }

    private fun loadPopularSearches() {
        // Runs on every emission, rebuilding the adapter each time.
        viewModel?.popularSearchLis?.observe(lifecycleOwner!!, { popularSearches ->
            binding.llSearchHistory.visibility = if (popularSearches!!.isNotEmpty()) View.VISIBLE else View.GONE
            binding.txtSearchHistory.setText(context.getString(R.string.eg_popular_search))
            binding.btnClear.visibility = View.GONE
            binding.rvSearchHistory.adapter = SearchHistoryAdapter { item, position ->
                onSearchItemClick?.invoke(item)
                // queryId is read when the item is tapped, not when the list loaded.
                AlgoliaEvents.getInstance().suggestionClicked(viewModel!!.queryId, item.objectId, position)
            }
            (binding.rvSearchHistory.adapter as SearchHistoryAdapter).updateData(popularSearches as List<SuggestionModel>)
            binding.rvSearchHistory.adapter?.notifyDataSetChanged()
        })
        // The result reaches the UI only through the observer registered above, so the observer
        // must be attached first.
        viewModel?.getPopularSearchList("")
    }

    private fun clearSearchHistory() {
        AppPreferences.clearSearchHistory(false)
        // Reloading picks the popular-search branch if the history is now empty.
        loadSearchHistory()
    }

    fun setOnSearchItemClick(listener: (SuggestionModel) -> Unit) {
        this.onSearchItemClick = listener
    }
}
