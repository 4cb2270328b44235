/*
 * Shows the search screen that sits before results: an editable query field, the recent-search,
 * trending and recommended sections, and a live list of suggestions fetched through
 * SearchSuggestionViewModel. After the view is created, initData sets up the header, the
 * suggestion list, the field listeners and the section views, then loads top-brand data and starts
 * observing suggestions. Typing two or more characters requests suggestions, and the observer
 * switches between the suggestion list, the default sections and a no-results panel. Submitting,
 * or picking a history, trending or suggestion item, replaces this fragment with SearchFragment,
 * tagged with where the query came from. The companion searchedKeyword and the isFirstEntered flag
 * carry state across pause and resume.
 */
package com.ixtatro.shoppercore.ui.search.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.addKeyboardVisibilityListener
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.ShowFloatingCart
import com.ixtatro.shoppercore.databinding.EgFragSearchSuggestionBinding
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.ui.search.adapter.SuggestionItemAdapter
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchSuggestionViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchSuggestionFragment : BindingFragment<EgFragSearchSuggestionBinding>()  {

    private var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Holds the first top-brand campaign. It stays null until topBrandList delivers a non-empty
     * list, and every SearchFragment opened from here receives whatever value it has at that
     * moment.
     */
    private var componentModel: CustomLandingComponentModel? = null // Store model for later use
    /**
     * Scoped to this fragment, so the section views and this class all read the same LiveData.
     */
    private val viewModel by viewModels<SearchSuggestionViewModel>()
    /**
     * The observer is registered before the request so the result is caught. An empty list leaves
     * componentModel as it was.
     */
    private fun getTopBrandData(){
        viewModel.topBrandList.observe(viewLifecycleOwner) { topBrands ->
            if (topBrands.isNotEmpty()) {
                componentModel = topBrands.firstOrNull()
            }
        }

        viewModel.getTopBrandsCampaignData(
            DatabaseManager.getSelectedRetailerId().toString(),
            BannerLocations.TOP_BRANDS_CAMPAIGN.toString()
        )
    }


    private fun handleNeighbourhoodStoresStickiness(scrollY: Int, llNeighbourhoodStoresTop: Int) {
        if (scrollY >= llNeighbourhoodStoresTop) {
            setPivotPoints()
            scaleNeighbourhoodStores(scrollY, llNeighbourhoodStoresTop)
        } else {
            resetNeighbourhoodStores()
        }
    }

    private fun resetNeighbourhoodStores() {
    }

    private fun scaleNeighbourhoodStores(scrollY: Int, llNeighbourhoodStoresTop: Int) {
    }

    private fun setPivotPoints() {
    }

    companion object {
        /**
         * Shared by every instance through the companion. onResume copies it into the field and
         * onPause resets it to an empty string.
         */
        var searchedKeyword : String? = ""
        const val HOME = 1
        private const val COMING_FROM = "comingFrom"
        private const val KEY_SEARCH_TEXT = "searchText"
        private const val HEADER_TEXT_STORE_NAME = "headerText"
        const val OTHER = 3

        /**
         * Only COMING_FROM and the header text are read back in this class. COMING_FROM falls back
         * to HOME when it is absent.
         */
        fun newInstance(
            searchText: String?,
            comingFrom: Int,
            headerText: String = "",
            ):
                    SearchSuggestionFragment {
            val fragment = SearchSuggestionFragment()
            val args = Bundle().apply {
                // A null or empty searchText leaves the key out of the bundle entirely.
                searchText.takeIf { !it.isNullOrEmpty() }?.let { putString(KEY_SEARCH_TEXT, it) }
                putInt(COMING_FROM, comingFrom)
                putString(HEADER_TEXT_STORE_NAME, headerText)
            }
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * setupUI must run before setupObservers, because the suggestions observer casts
     * rvTrendingSearch's adapter to SuggestionItemAdapter, and that adapter is attached in
     * setupRecyclerViews.
     */
    private fun initData() {
        setupUI()
        setLocalSearchData()
        setTrendingViewData()
        setTrendingProductData()
        setRecommendedCampaignsData()
        setupKeyboardVisibilityListener()
        getTopBrandData()
        setupObservers()

    }
    /**
     * Runs from the search icon and from any keyboard editor action. The view model receives the
     * raw field text and calls back with the query, which opens SearchFragment tagged
     * "keypadSearch".
     */
    private fun performSearch() {

        if (AppUtils.isNotEmpty(binding.editSearch.text.toString())) {
            // Call the ViewModel's search handler with a callback
            viewModel.handleSearchAction(binding.editSearch.text.toString()) { query ->
                replaceFragment(
                    SearchFragment.getInstance(
                        query, arguments?.getInt(COMING_FROM) ?: HOME, "",
                        SuggestionModel(query), "keypadSearch", componentModel
                    )
                )
            }

        } else {
            // Shown instead of a search when AppUtils reports the field text as empty.
            Toast.makeText(activity, R.string.eg_message_enter_word_to_search, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Setting the field to null turns a second call into a no-op; it is reached from both the
     * view-lifecycle observer and onDestroy. Any exception thrown during removal is dropped.
     */
    private fun removeKeyboardListener() {
        try {
            keyboardVisibilityListener?.let {
                activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
                keyboardVisibilityListener = null
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Posts a Header event on the bus for the host to configure its header. An empty title
     * argument gives the generic "search products and stores" text; a store name such as "Market"
     * gives the eg_search string followed by " Market".
     */
    private fun setHeader(headerTextStoreTitle: String) {
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .searchFieldVisibility(
                    false, R.string.eg_search_items_all_stores, ""
                )
                .extraPaddingVisibility(false)
                .location(false, false)
                .back(true)
                .title(
                    true,
                    if (headerTextStoreTitle.isEmpty()) {
                        getString(R.string.eg_search_products_stores)
                    } else {
                        getString(R.string.eg_search) + " " + headerTextStoreTitle
                    }
                )
                .build()
        )
    }

    /**
     * A history item's query is written into the field before navigating, so the text watcher also
     * sees it. A null query becomes an empty string in the field but is passed to SearchFragment
     * unchanged.
     */
    private fun setLocalSearchData() {
        binding.llSearchView.setViewModel(viewModel, viewLifecycleOwner)
        binding.llSearchView.setOnSearchItemClick { item ->
            val query = item.query
            binding.editSearch.setText(query ?: "")
            replaceFragment(
                SearchFragment.getInstance(
                    query, arguments?.getInt(COMING_FROM) ?: HOME, "", item, "history",componentModel
                )
            )
        }
    }

    /**
     * Launched on Main in the view's lifecycle scope, so the work is tied to the current view. The
     * no-data panel appears only when the field has text, and each section is shown only if its
     * LiveData already holds a non-empty list.
     */
    private fun setNoDataResult() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.showCampaigns = true
            binding.llNoData.visibility = if (binding.editSearch.text.toString().isNotEmpty()) VISIBLE else GONE
            binding.llSearchView.visibility = VISIBLE
            binding.llTrendingAround.visibility = if (viewModel.trendingAroundYouList.value.isNullOrEmpty().not()) VISIBLE else GONE
            binding.llRecommended.visibility = if (viewModel.recommendedList.value.isNullOrEmpty().not()) VISIBLE else GONE
            binding.llTrendingProducts.visibility = if (viewModel.trendingProductList.value.isNullOrEmpty().not()) VISIBLE else GONE

            // The field text is wrapped in quotes before formatting, e.g. shoes becomes "shoes" in
            // the title.
            binding.tvNoDataTitle.text = getString(R.string.eg_no_results_for, "\"${binding.editSearch.text}\"")
            binding.errorText.text = getString(R.string.eg_browse_related_items_or_try_another_search)
        }
    }

    private fun setRecommendedCampaignsData() {
        // Visible only when searchedKeyword is exactly empty. A null keyword makes the comparison
        // false, so the section is hidden.
        binding.llRecommended.visibility = if(searchedKeyword?.isEmpty() == true) VISIBLE else GONE
        binding.llRecommended.setViewModel(
            viewModel,
            viewLifecycleOwner,
            false
        )

        // A campaign click is forwarded on the bus as AllBannerSelected with the banner and its
        // position.
        binding.llRecommended.onCampaignClick { bannerModel, index ->
            BusProvider.getInstance().eventBus.post(AllBannerSelected(bannerModel, index))
        }
    }


    private fun setTrendingProductData() {
        binding.llTrendingProducts.setViewModel(viewModel, viewLifecycleOwner, false)
    }


    private fun setTrendingViewData() {
        binding.llTrendingAround.setViewModel(viewModel, viewLifecycleOwner, false)
        // Same flow as history clicks, but tagged "trending".
        binding.llTrendingAround.setOnSearchItemClick { item ->
            val query = item.query
            binding.editSearch.setText(query ?: "")
            replaceFragment(
                SearchFragment.getInstance(
                    query, arguments?.getInt(COMING_FROM) ?: HOME, "", item, "trending",componentModel
                )
            )
        }
    }

    /**
     * Stays true until the keyboard first appears. While it is true, clearing the field does not
     * restore the default sections. onPause sets it back to true.
     */
    var isFirstEntered = true

    private fun setupKeyboardVisibilityListener() {
        val activity = activity ?: return
        val rootView = activity.window.decorView

        // The returned listener is kept so removeKeyboardListener can detach it from the decor
        // view.
        keyboardVisibilityListener = rootView.addKeyboardVisibilityListener { isVisible ->
            if (!isAdded) return@addKeyboardVisibilityListener

            viewModel.isKeyboardVisible = isVisible

            if (isVisible) {
                // The floating cart is hidden only on the first keyboard appearance after entry.
                // Later appearances rely on the field's touch listener instead.
                if (isFirstEntered) {
                    isFirstEntered = false
                    BusProvider.getInstance().eventBus.post(ShowFloatingCart(View.GONE))
                }
            } else {
                // Show the floating cart again shortly after the keyboard hides
                Handler(Looper.getMainLooper()).postDelayed({
                    BusProvider.getInstance().eventBus.post(ShowFloatingCart(View.VISIBLE))
                }, 200)
            }
        }

        // Removes the listener when the view lifecycle is destroyed, which can happen before the
        // fragment itself is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                removeKeyboardListener()
            }
        })
    }

    var suggestionsList = ArrayList<SuggestionModel>()
    private fun setupObservers() {
        // Visibility follows the field text at delivery time, not the query that produced these
        // items. A non-empty field shows only the suggestion list; an empty field shows the
        // default sections.
        viewModel.suggestions.observe(viewLifecycleOwner) { items ->
            (binding.rvTrendingSearch.adapter as SuggestionItemAdapter).updateData(
                items as List<SuggestionModel>,
                binding.editSearch.text.toString()
            )

            if (items.isNotEmpty()) {
                viewModel.showCampaigns = false
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    val searchText = binding.editSearch.text.toString()
                    binding.llNoData.visibility = GONE
                    binding.rvTrendingSearch.visibility = if(searchText.isNotEmpty()) VISIBLE else GONE
                    // The recent-search view also requires suggestionsList to be empty.
                    binding.llSearchView.visibility = if (searchText.isEmpty() && suggestionsList.isEmpty()) {
                        VISIBLE
                    } else GONE
                    binding.llTrendingAround.visibility = if(searchText.isNotEmpty()) GONE else VISIBLE
                    binding.llRecommended.visibility = if(searchText.isNotEmpty()) GONE else VISIBLE
                    binding.llTrendingProducts.visibility = if(searchText.isNotEmpty()) GONE else VISIBLE
                }
            } else {
                // An empty result shows the no-results state and restores whichever sections have
                // data.
                setNoDataResult()
            }
        }
    }

    private fun setupRecyclerViews() {
        binding.rvTrendingSearch.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // isEdited fills the field with the suggestion so the user can refine it; the text
            // watcher then runs for the new text. Otherwise the click is logged to Algolia with
            // the view model's queryId and a non-null index, and SearchFragment opens tagged
            // "popular".
            adapter = SuggestionItemAdapter { item, isEdited, index ->
                if (isEdited) {
                    binding.editSearch.setText(item.query)
                    // Set cursor to the end
                    binding.editSearch.setSelection(binding.editSearch.length())
                } else {
                    AlgoliaEvents.getInstance()
                        .suggestionClicked(viewModel.queryId, item.getObjectId(), index!!)
                    val query = item.query
                    replaceFragment(SearchFragment.getInstance(query, arguments?.getInt(COMING_FROM) ?: HOME, "", item, "popular",componentModel))
                }
            }
        }
    }

    private fun setupSearchField() {
        // Clearing the field also restores the default sections directly, without waiting for the
        // text watcher's empty branch, which is skipped while isFirstEntered is true.
        binding.ivCrossOnSearchField.setOnClickListener {
            binding.editSearch.setText("")
            binding.rvTrendingSearch.visibility = GONE
            binding.llSearchView.visibility = VISIBLE
            binding.llTrendingAround.visibility = if (viewModel.trendingAroundYouList.value.isNullOrEmpty().not()) VISIBLE else GONE
            binding.llRecommended.visibility = if (viewModel.recommendedList.value.isNullOrEmpty().not()) VISIBLE else GONE
            binding.llTrendingProducts.visibility = if (viewModel.trendingProductList.value.isNullOrEmpty().not()) VISIBLE else GONE
            binding.ivCrossOnSearchField.visibility = GONE
        }
        binding.ivSearchField.setOnClickListener {
            performSearch()
        }
        // Exactly one character matches neither branch, so typing "a" changes nothing, while "ab"
        // requests suggestions and shows the list.
        binding.editSearch.addTextChangedListener(viewModel.searchTextWatcher { query ->
            when {
                query.isEmpty() -> {
                    binding.llNoData.visibility = GONE
                    if (!isFirstEntered){
                        binding.rvTrendingSearch.visibility = GONE
                        binding.llSearchView.visibility = VISIBLE
                        binding.llTrendingAround.visibility = if (viewModel.trendingAroundYouList.value.isNullOrEmpty().not()) VISIBLE else GONE
                        binding.llRecommended.visibility = if (viewModel.recommendedList.value.isNullOrEmpty().not()) VISIBLE else GONE
                        binding.llTrendingProducts.visibility = if (viewModel.trendingProductList.value.isNullOrEmpty().not()) VISIBLE else GONE
                    }

                    binding.ivCrossOnSearchField.visibility = GONE
                }

                query.length > 1 -> {
                    viewModel.searchSuggestions(query)
                    binding.ivCrossOnSearchField.visibility = VISIBLE
                    binding.rvTrendingSearch.visibility = VISIBLE
                    binding.llSearchView.visibility = GONE
                    binding.llTrendingAround.visibility = GONE
                    binding.llRecommended.visibility = GONE
                    binding.llTrendingProducts.visibility = GONE

                }
            }
        })

        binding.editSearch.setOnFocusChangeListener(
            viewModel.focusChangeListener(
                requireContext(), binding.editSearch, binding.ivCrossOnSearchField
            )
        )

        // Returning false lets the EditText still process the touch for focus and cursor
        // placement.
        binding.editSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                BusProvider.getInstance().eventBus.post(ShowFloatingCart(View.GONE))
            }
            false
        }
        // Every editor action, whatever its id, triggers a search and is consumed.
        binding.editSearch.setOnEditorActionListener { _, _, _ ->
            performSearch()
            true
        }

    }

    private fun setupUI() {
        setHeader(arguments?.getString(HEADER_TEXT_STORE_NAME) ?: "")
        setupRecyclerViews()
        setupSearchField()
    }

    /**
     * Hides the keyboard using whichever view holds focus, then detaches the layout listener if
     * the view lifecycle has not already done so.
     */
    override fun onDestroy() {
        activity?.currentFocus?.let {
            AppUtils.hideKeyBoard(requireContext(), it)
        }
        removeKeyboardListener()
        super.onDestroy()
    }

    /**
     * Unregistering here pairs with the registration in onResume, so the bus never holds this
     * fragment twice. Resetting the flags means the next resume starts from an empty query.
     */
    override fun onPause() {
        super.onPause()
        isFirstEntered = true
        searchedKeyword = ""
        BusProvider.getInstance().eventBus.unregister(this)
    }

    /**
     * Writing searchedKeyword into the field also fires the text watcher. Casting context to Home
     * throws if the host is any other activity.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.register(this);
        (activity as? Home)?.headerView?.showSmilesAddressChangePopUp(false)
        binding.editSearch.setText(searchedKeyword ?: "")
        (context as Home).getCurrentFocus()
        // The elvis operator binds tighter than the comparison, so a null keyword gives 0 and
        // takes the default branch.
        if (searchedKeyword?.length ?: 0 > 0) {
            binding.rvTrendingSearch.visibility = VISIBLE
            binding.editSearch.setSelection(searchedKeyword?.length ?: 0)
            binding.llTrendingAround.visibility = GONE
            binding.llSearchView.visibility = GONE
            binding.llRecommended.visibility = GONE
            binding.llTrendingProducts.visibility = GONE
        } else {
            binding.rvTrendingSearch.visibility = GONE
            binding.llNoData.visibility = GONE
            binding.llSearchView.visibility = VISIBLE
            binding.llTrendingAround.visibility = if (viewModel.trendingAroundYouList.value.isNullOrEmpty().not()) VISIBLE else GONE
            binding.llRecommended.visibility = if (viewModel.recommendedList.value.isNullOrEmpty().not()) VISIBLE else GONE
            binding.llTrendingProducts.visibility = if (viewModel.trendingProductList.value.isNullOrEmpty().not()) VISIBLE else GONE
        }

        // serviceHelper is assigned in onViewCreated, which runs before onResume.
        serviceHelper.dismiss()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_frag_search_suggestion
    }

    /**
     * Focus is requested after initData, so the focus listener installed in setupSearchField
     * handles the initial focus.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        binding.editSearch.isFocusable = true
        binding.editSearch.isFocusableInTouchMode = true
        binding.editSearch.requestFocus()
        serviceHelper = ServiceHelper.getInstance()
    }
}
