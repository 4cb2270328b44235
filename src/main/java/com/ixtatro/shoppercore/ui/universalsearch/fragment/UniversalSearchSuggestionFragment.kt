/*
 * Runs the universal search entry screen. An empty field shows campaigns, essential and featured
 * stores, popular searches and local history, and typing two or more characters swaps these for
 * live suggestions and matching stores. A submitted query, or a tapped suggestion, history or
 * popular item, runs a product search over the universal-search retailers; its result is stored in
 * SessionManager and opens StoreSearchFragment, and an error or empty suggestion list shows the
 * no-results layout. The companion's searchedKeyword and the onItemClicked flag carry the query
 * across text changes, clicks and onResume.
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.ShowFloatingCart
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragUniversalSearchSuggestionBinding
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ktx.logV
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.StoresAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.fragment.CustomLandingFragment
import com.ixtatro.shoppercore.ui.fragment.HomePageFragment
import com.ixtatro.shoppercore.ui.fragment.SmilesHomeFragment
import com.ixtatro.shoppercore.ui.fragment.StoreSearchFragment
import com.ixtatro.shoppercore.ui.search.adapter.SuggestionItemAdapter
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchSuggestionViewModel
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment
import com.ixtatro.shoppercore.ui.universalsearch.viewModel.UniversalSearchViewModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds two view models: SearchSuggestionViewModel feeds suggestions and matching retailer ids,
 * and UniversalSearchViewModel runs the product search whose result drives navigation.
 */
class UniversalSearchSuggestionFragment : BindingFragment<EgFragUniversalSearchSuggestionBinding>() {
    private val viewModel: SearchSuggestionViewModel by viewModels()
    private val viewModelUniversal: UniversalSearchViewModel by viewModels()

    /**
     * Set to true whenever a search is started from a click or submit, so that the text the code
     * then writes into the field does not request suggestions or show the suggestion list;
     * onResume and setNoDataResult reset it to false.
     */
    internal var onItemClicked = false
    private var isFirstEntered = true
    /**
     * Rebuilt on every retailerIdsList emission in the order featured, then name-matched, then
     * id-matched retailers; it can hold duplicates, which are dropped only when passed to the
     * stores adapter.
     */
    val filteredRetailers : ArrayList<Retailer> = ArrayList()
    val nameMatchedRetailers : ArrayList<Retailer> = ArrayList()
    /**
     * Non-featured retailers whose id was in the last retailerIdsList emission; a history tap
     * checks this list to choose which search call it makes.
     */
    val idMatchedRetailers : ArrayList<Retailer> = ArrayList()
    /**
     * Read once when the fragment is constructed; if the search history was empty at that time,
     * the history section stays hidden and unwired for this instance.
     */
    var isLocalSearchListAvailable: Boolean = AppPreferences.getSearchHistory(true).isNotEmpty()

    companion object {
        // Lives on the companion, so the last query outlives this fragment instance and onResume
        // writes it back into the search field.
        var searchedKeyword: String? = ""
        private const val COMING_FROM = "comingFrom"
        private const val HEADER_TEXT_STORE_NAME = "headerText"
        const val HOME = 1
        const val OTHER = 3
        private const val KEY_SEARCH_TEXT = "searchText"
        // The search text is put into the arguments only when it is non-empty; the header text is
        // always put in, defaulting to an empty string.
        fun newInstance(
            searchText: String?,
            comingFrom: Int,
            headerText: String? = "",
        ): UniversalSearchSuggestionFragment {
            val fragment = UniversalSearchSuggestionFragment()
            val args = Bundle()
            if (searchText?.isNotEmpty() == true) {
                args.putString(KEY_SEARCH_TEXT, searchText)
            }
            args.putInt(COMING_FROM, comingFrom)
            args.putString(HEADER_TEXT_STORE_NAME, headerText)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getFragmentLayout(): Int = R.layout.eg_frag_universal_search_suggestion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // serviceHelper is assigned here, after initData has registered the listeners that show
        // and dismiss its dialog.
        serviceHelper = ServiceHelper.getInstance()
    }

    private fun initData() {
        setLocalSearchData()
        setupObservers()
        setTopCampaignViews()
        setupSearchField()
        setupRecyclerViews()
        setEssentialStoreData()
        setFeatureStoreData()
        setPopularSearchData()
    }

    /**
     * Blank input only shows a toast. Otherwise the query is recorded as searchedKeyword and saved
     * to history, and once the view model's handleSearchAction invokes the callback, the progress
     * dialog opens and the search runs with the SEARCH source.
     */
    private fun performSearch() {
        if (AppUtils.isNotEmpty(binding.editSearch.text.toString())) {
            // Set before anything else so that no suggestion request is made for the submitted
            // text while the search runs.
            onItemClicked = true
            searchedKeyword = binding.editSearch.text.toString()
            AppPreferences.saveSearchHistory(binding.editSearch.text.toString(), "", true)
            viewModel.handleSearchAction(binding.editSearch.text.toString()) {
                serviceHelper.showDialog(requireActivity())
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    callUniversalSearchApi(AlgoliaEvents.AlgoliaSearchSources.SEARCH.name)
                }
            }
        } else {
            Toast.makeText(
                activity,
                R.string.eg_message_enter_word_to_search,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * The result is not returned; it arrives through the universalResult observer, which dismisses
     * the dialog and navigates.
     */
    fun callUniversalSearchApi(source: String){
        // Passes at most the first 20 universal-search retailers: with 35 in the session, ids for
        // only the first 20 are sent, and with 5, all 5 are sent.
        val retailerIds = ArrayList(SessionManager.getInstance().getUniversalSearchesServiceRetailers().take(20))
        viewModelUniversal.searchUniversalProductsWithFilters(
            requireContext(),
            0,
            binding.editSearch.text.toString(),
            retailerIds,
            "",
            false,
            source
        )
    }

    /**
     * Wires the back, clear and search buttons, focus, touch and keyboard actions, and a text
     * watcher that toggles between the suggestion layout and the home sections.
     */
    private fun setupSearchField() {
        binding.btnBack.setOnClickListener(::onBackClick)
        binding.ivCrossOnSearchField.setOnClickListener(::onClearSearchClick)
        binding.ivSearchField.setOnClickListener(::onSearchButtonClick)
        binding.editSearch.addTextChangedListener(viewModel.searchTextWatcher {
            if (it.isNotEmpty()) {
                // A single character matches neither branch, so typing "a" leaves the layout as it
                // was, while "ab" requests suggestions and hides the home sections.
                if (it.length > 1) {
                    if (!onItemClicked) {
                        viewModel.searchSuggestions(it)
                    }
                    binding.llStore.visibility = View.GONE
                    binding.ivCrossOnSearchField.visibility = View.VISIBLE
                    // After a click has set the text, the suggestion list stays hidden even though
                    // the rest of the layout switches to search mode.
                    binding.rvTrendingSearch.visibility = if (!onItemClicked) View.VISIBLE else View.GONE
                    binding.llSearchView.visibility = View.GONE
                    binding.topCampaignComponent.visibility = View.GONE
                    binding.featuresStoreView.visibility = View.GONE
                    binding.llPopularView.visibility = View.GONE
                    binding.essentialView.visibility = View.GONE
                    binding.essentialView.setEssentialVisibility(false)
                }
            } else {
                binding.llNoData.visibility = View.GONE
                binding.rvTrendingSearch.visibility = View.GONE
                binding.llStore.visibility = View.GONE
                binding.llSearchView.visibility = if (isLocalSearchListAvailable) View.VISIBLE else View.GONE
                binding.topCampaignComponent.visibility = View.VISIBLE
                binding.featuresStoreView.visibility = View.VISIBLE
                binding.llPopularView.visibility = View.VISIBLE
                binding.essentialView.setEssentialVisibility(true)
                binding.essentialView.visibility = if (binding.essentialView.retailerQueryPairList.isEmpty()) View.GONE else View.VISIBLE
                binding.ivCrossOnSearchField.visibility = View.GONE
            }
        })
        binding.editSearch.onFocusChangeListener = viewModel.focusChangeListener(
            requireContext(),
            binding.editSearch,
            binding.ivCrossOnSearchField
        )
        binding.editSearch.setOnTouchListener { v, event -> onSearchFieldTouch(v, event) }
        // Every editor action, whatever its actionId, runs the search.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
    }

    /**
     * Keeps filteredRetailers in order and appends only those serviceRetailers whose retailerId is
     * not already in it. For example, filtered ids [1, 2] and service ids [2, 3] give [1, 2, 3].
     * Duplicates already inside either input are kept.
     */
    fun mergeRetailers(
        filteredRetailers: ArrayList<Retailer>,
        serviceRetailers: ArrayList<Retailer>,
    ): ArrayList<Retailer> {
        val filteredRetailerIds = filteredRetailers.map { it.retailerId }.toSet()
        val missingRetailers = serviceRetailers.filter {
            it.retailerId !in filteredRetailerIds
        }
        return ArrayList(filteredRetailers + missingRetailers)
    }

    private fun setupRecyclerViews() {
        binding.rvTrendingSearch.layoutManager = LinearLayoutManager(requireContext())
        // The adapter callback has two modes: a text-entry tap only copies the query into the
        // field, which makes the watcher request fresh suggestions, while a normal tap logs the
        // click and runs a search.
        binding.rvTrendingSearch.adapter = SuggestionItemAdapter(
            callback = { item, isTriggeredFromUserTextEntry, itemIndex ->
                if (isTriggeredFromUserTextEntry) {
                    binding.editSearch.setText(item.query)
                    binding.editSearch.setSelection(binding.editSearch.length())
                } else {
                    onItemClicked = true
                    // Analytics Item Click Tracking ((Clicked))
                    AlgoliaEvents.getInstance().suggestionClicked(viewModel.queryId, item.objectId, itemIndex ?: 0)
                    AppPreferences.saveSearchHistory(item.query, "", true)
                    searchedKeyword = item.query
                    binding.editSearch.setText(item.query)
                    binding.editSearch.setSelection(binding.editSearch.length())
                    serviceHelper.showDialog(requireActivity())
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        callUniversalSearchApi(AlgoliaEvents.AlgoliaSearchSources.TRENDING.name)
                    }
                }
            }
        )
    }

    /**
     * The stores row scrolls horizontally. With an empty list no adapter is set, so any adapter
     * from an earlier query, and its visibility, stay as they were.
     */
    private fun setStoresAdapter(storesToDisplay: ArrayList<Retailer>) {
        binding.storesRecycler.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        if (storesToDisplay.isNotEmpty()) {
            val storesAdapter = StoresAdapter(
                storesToDisplay
            ) { _, item ->
                val retailer = item as Retailer
                // The tapped retailer becomes the selected one before its basket is fetched and
                // the Home activity handles event 5.
                DatabaseManager.resetRetailerId(retailer.id)
                (context as Home).getBasketFromServer()
                EventLoggerFactory.storeSelected(retailer, null)
                (context as Home).onHandle(5)
            }
            storesAdapter.isUniversalStores = true
            binding.storesRecycler.visibility = View.VISIBLE
            binding.storesRecycler.adapter = storesAdapter
        }
    }

    private fun setupObservers() {
        // Each emission clears the three lists first. An empty emission leaves them empty but does
        // not hide llStore or replace the adapter.
        viewModel.retailerIdsList.observe(viewLifecycleOwner) { value ->
            filteredRetailers.clear()
            nameMatchedRetailers.clear()
            idMatchedRetailers.clear()
            if (value.isNotEmpty()) {
                // Every featured retailer is included whatever the query, so featured stores
                // always lead the row when any ids match.
                val featuredRetailers =
                    SessionManager.getInstance().getUniversalSearchesServiceRetailers()
                        .filter { it.isFeatured }

                // Case-insensitive substring match on companyName using Locale.ROOT; for the query
                // "fresh" a non-featured "FreshMart" matches. Retailers with a null name never
                // match.
                val retailersFilteredByName =
                    SessionManager.getInstance().getUniversalSearchesServiceRetailers()
                        .filter {retailer ->
                            retailer.companyName?.lowercase(Locale.ROOT)
                                ?.contains(binding.editSearch.text.toString().lowercase(Locale.ROOT)) == true && !retailer.isFeatured

                        }

                // Matches by id against the emitted list, excluding featured retailers, which are
                // already added.
                val retailersFilteredByKeywords =
                    SessionManager.getInstance().getUniversalSearchesServiceRetailers()
                        .filter {
                            value.contains(it.id) && !it.isFeatured
                        }
                nameMatchedRetailers.addAll(retailersFilteredByName)
                idMatchedRetailers.addAll(retailersFilteredByKeywords)
                if (featuredRetailers.isNotEmpty()){
                    filteredRetailers.addAll(featuredRetailers)
                }
                filteredRetailers.addAll(nameMatchedRetailers)
                filteredRetailers.addAll(idMatchedRetailers)
                binding.llStore.visibility = if (!filteredRetailers.isEmpty()) View.VISIBLE else View.GONE
                // distinct() removes a retailer that matched both by name and by id, so it appears
                // once, at its name-matched position.
                setStoresAdapter(ArrayList(filteredRetailers.distinct()))
            }
        }

        // Null suggestions are dropped before they reach the adapter; an empty list switches to
        // the no-results layout.
        viewModel.suggestions.observe(viewLifecycleOwner) { suggestions ->
            (binding.rvTrendingSearch.adapter as SuggestionItemAdapter).updateData(
                suggestions.filterNotNull(),
                binding.editSearch.text.toString()
            )

            if (suggestions.isNotEmpty()) {
                viewModel.showCampaigns = false
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                }
            } else {
                setNoDataResult()
            }
        }
        // The dialog is dismissed on every emission, including null.
        viewModelUniversal.universalResult.observe(viewLifecycleOwner) { algoliaUniversalProductsResponse ->
            serviceHelper.dismiss()
            if(algoliaUniversalProductsResponse != null) {
                // The result is consumed before the response is stored in SessionManager, where
                // StoreSearchFragment can read it, and before the navigation.
                viewModelUniversal.consumeUniversalSearchResults()
                SessionManager.getInstance().setAlgoliaUniversalProductsResponse(algoliaUniversalProductsResponse)
                replaceFragment(StoreSearchFragment.getInstance(binding.editSearch.text.toString(), ))
            }
        }
        viewModelUniversal.universalErrorResult.observe(viewLifecycleOwner) { isError ->

            if(isError) {
                // The error is consumed before the no-results layout is shown.
                viewModelUniversal.consumeUniversalErrorSearchResults()
                setNoDataResult()
            }
        }
    }

    /**
     * Campaign banners are set up with false as their second argument, and a tapped banner goes
     * through the same retailer selection as a popular-search banner.
     */
    private fun setTopCampaignViews() {
        binding.topCampaignComponent.initView(this.viewLifecycleOwner, false)
        binding.topCampaignComponent.onCampaignClick { banner, position ->
            selectBannerRetailer(banner, position)
        }
    }

    private fun setEssentialStoreData() {
        binding.essentialView.initView(this.viewLifecycleOwner)
        // Selects the tapped store, tracks the first category of the banner, and opens the landing
        // page for the banner position.
        binding.essentialView.onStoreClicked { banner, position, retailer, pos ->
            DatabaseManager.resetRetailerId(retailer.id)
            EventTracker.instance.universalEssentialClicked(
                screenName = "Universal Search",
                categoryId = banner?.categories?.firstOrNull()?.id.toString(),
                categoryName = banner?.categories?.firstOrNull()?.name.toString(),
                sectionsId = banner?.id.toString(),
                position = (pos + 1).toString(),
                storeId = retailer.id.toString(),
                storeName = retailer.retailerName.toString(),
            )
            replaceFragment(CustomLandingFragment.getInstance(position, "Essential Items Campaign"))
        }
    }

    private fun setFeatureStoreData() {
        binding.featuresStoreView.initView(this.viewLifecycleOwner)
        binding.featuresStoreView.onStoreClicked { retailer, pos ->
            SessionManager.getInstance().universalSearchesServiceRetailers.clear()
            SessionManager.getInstance().universalSearchesStoreSearchRetailers.clear()
            SessionManager.getInstance().universalSearchesServiceRetailers.addAll(
                SessionManager.getInstance().serviceRetailers)
            DatabaseManager.resetRetailerId(retailer.id)
            EventTracker.instance.storeClicked(
                retailer = retailer,
                screenName = "Universal Search",
                section = EventTracker.StoreSections.None,
                sectionsIndexNumber = pos
            )
            // Clearing the stack down to the matching home fragment before adding StoreFragment
            // leaves the store directly above home rather than above this screen.
            if (ShopperInitializer.initializeShopper().isSmiles)
                (context as Home).clearStackTill(SmilesHomeFragment())
            else
                (context as Home).clearStackTill(HomePageFragment())
            (context as Home).iReplaceFragment(StoreFragment())
        }
    }

    private fun setPopularSearchData() {
        binding.llPopularView.setViewModel(viewModel, viewLifecycleOwner)
        // A popular item that carries a banner is handled as a banner tap; one without a banner
        // runs a text search with the TRENDING source.
        binding.llPopularView.setOnSearchItemClick { item, itemIndex ->
            searchedKeyword = item.query
            onItemClicked = true
            SessionManager.getInstance().universalSearchesServiceRetailers.clear()
            SessionManager.getInstance().universalSearchesStoreSearchRetailers.clear()
            SessionManager.getInstance().universalSearchesServiceRetailers.addAll(
                SessionManager.getInstance().serviceRetailers)
            val bannerModel = item.bannerModel
            if (bannerModel != null)
                selectBannerRetailer(bannerModel, itemIndex)
            else {
                searchedKeyword = item.query
                // A null query is written into the field as an empty string.
                binding.editSearch.setText(item.query ?: "")
                binding.editSearch.setSelection(binding.editSearch.length())
                serviceHelper.showDialog(requireActivity())
                binding.llSearchView.visibility = View.GONE
                AppPreferences.saveSearchHistory(item.query, "", true)
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    callUniversalSearchApi(AlgoliaEvents.AlgoliaSearchSources.TRENDING.name)
                }
            }
        }
    }

    private fun setLocalSearchData() {
        // Without history when the fragment was built, the history view is hidden and gets no
        // click handler.
        if (isLocalSearchListAvailable) {
            binding.llSearchView.setViewModel(viewModel, viewLifecycleOwner)
            binding.llSearchView.setOnSearchItemClick { item ->
                searchedKeyword = item.query
                onItemClicked = true
                SessionManager.getInstance().universalSearchesServiceRetailers.clear()
                SessionManager.getInstance().universalSearchesStoreSearchRetailers.clear()
                SessionManager.getInstance().universalSearchesServiceRetailers.addAll(
                    SessionManager.getInstance().serviceRetailers)
                searchedKeyword = item.query
                binding.editSearch.setText(item.query ?: "")
                binding.editSearch.setSelection(binding.editSearch.length())
                serviceHelper.showDialog(requireActivity())
                AppPreferences.saveSearchHistory(item.query, "", true)
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // idMatchedRetailers holds the result of the last retailerIdsList emission. If
                    // it is non-empty, the search is sent with an empty retailer list; otherwise
                    // it goes through callUniversalSearchApi, limited to 20 retailers, with the
                    // LOCAL source.
                    if (idMatchedRetailers.isNotEmpty()){
                        viewModelUniversal.searchUniversalProductsWithFilters(
                            requireContext(),
                            0,
                            item.query, ArrayList(), "", false, source = AlgoliaEvents.AlgoliaSearchSources.LOCAL.name)
                    }else{
                        callUniversalSearchApi(AlgoliaEvents.AlgoliaSearchSources.LOCAL.name)
                    }
                }
            }
        } else {
            binding.llSearchView.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        isFirstEntered = true
        // Unregisters from the event bus whenever the screen leaves the foreground.
        BusProvider.getInstance().eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        setHeaderView()
        // Cleared so that typing after returning requests suggestions again.
        onItemClicked = false
        // Rebuilds the universal-search retailer lists from the full service retailer list on
        // every resume.
        SessionManager.getInstance().universalSearchesServiceRetailers.clear()
        SessionManager.getInstance().universalSearchesStoreSearchRetailers.clear()
        SessionManager.getInstance().universalSearchesServiceRetailers.addAll(
            SessionManager.getInstance().serviceRetailers)
        if (searchedKeyword.isNullOrEmpty()) {
            binding.essentialView.setEssentialVisibility(true)
        } else {
            binding.editSearch.isFocusable = true
            binding.editSearch.isFocusableInTouchMode = true
            binding.editSearch.requestFocus()
        }
        // Writing the stored query back fires the text watcher: returning with "milk" restores the
        // field and requests suggestions for it, because onItemClicked is false again, while an
        // empty keyword restores the home layout.
        binding.editSearch.setText(searchedKeyword)
        binding.editSearch.setSelection(binding.editSearch.length())
    }

    private fun setHeaderView() {
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(false)
                .build()
        )
    }

    /**
     * Puts back the same empty-field layout that the text watcher builds, and clears the stored
     * keyword so the next resume starts empty.
     */
    private fun onClearSearchClick(v: View) {
        searchedKeyword = ""
        binding.editSearch.setText("")
        binding.rvTrendingSearch.visibility = View.GONE
        binding.llStore.visibility = View.GONE
        binding.llSearchView.visibility = if (isLocalSearchListAvailable) View.VISIBLE else View.GONE
        binding.topCampaignComponent.visibility = View.VISIBLE
        binding.featuresStoreView.visibility = View.VISIBLE
        binding.essentialView.visibility = if (binding.essentialView.retailerQueryPairList.isEmpty()) View.GONE else View.VISIBLE
        binding.llPopularView.visibility = View.VISIBLE
        binding.ivCrossOnSearchField.visibility = View.GONE
    }

    private fun onSearchButtonClick(v: View) {
        performSearch()
    }

    /**
     * Makes the field unfocusable while the search runs; the next touch on the field makes it
     * focusable again. Returning true consumes the action.
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        binding.editSearch.isFocusable = false
        performSearch()
        return true
    }

    private fun onBackClick(v: View) {
        // Clears the stored query so the screen opens empty next time, then pops this fragment.
        searchedKeyword = ""
        binding.editSearch.setText("")
        (context as Home).popStackFragment()
    }

    /**
     * Only ACTION_DOWN matters: it makes the field focusable again after a keyboard submit and
     * hides the floating cart. Returning false lets the EditText handle the touch as usual.
     */
    private fun onSearchFieldTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (!binding.editSearch.isFocusable) {
                binding.editSearch.isFocusable = true
                binding.editSearch.isFocusableInTouchMode = true
                binding.editSearch.requestFocus()
            }
            BusProvider.getInstance().eventBus.post(ShowFloatingCart(View.GONE))
        }
        return false
    }

    private fun setNoDataResult() {
        // Posted on the main thread, so the views can be changed safely even when the no-results
        // state is triggered from the background search path.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            serviceHelper.dismiss()
            onItemClicked = false
            viewModel.showCampaigns = true
            // The no-results message appears only when there is text; a quoted query such as "abc"
            // is placed into the eg_no_results_for string.
            binding.llNoData.visibility = if (binding.editSearch.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            binding.llSearchView.visibility = View.GONE
            binding.rvTrendingSearch.visibility = View.GONE
            binding.llStore.visibility = View.GONE
            binding.topCampaignComponent.visibility = View.GONE
            binding.featuresStoreView.visibility = View.VISIBLE
            binding.essentialView.visibility = if (binding.essentialView.retailerQueryPairList.isEmpty()) View.GONE else View.VISIBLE
            // Keeps the essential view's internal state matching its visibility: both depend on
            // whether it has any retailer query pairs.
            binding.essentialView.setEssentialVisibility(binding.essentialView.retailerQueryPairList.isNotEmpty())
            binding.llPopularView.visibility = View.VISIBLE
            binding.tvNoDataTitle.text = getString(
                R.string.eg_no_results_for,
                "\"" + binding.editSearch.text + "\""
            )
            binding.errorText.text = (getString(R.string.eg_click_this_or_try_another_search))
        }
    }

    /**
     * Resolves the banner's retailer from the session retailer list. If none is found, nothing
     * happens. Otherwise that retailer is selected, AllBannerSelected is posted, and the click is
     * tracked with a 1-based location.
     */
    private fun selectBannerRetailer(banner: BannerModel, position: Int) {
        val retailerList: ArrayList<Retailer> = SessionManager.getInstance().getRetailers()
        val retailer: String? = banner.getRetailer(retailerList)
        if (retailer != null) {
            DatabaseManager.resetRetailerId(retailer)
            BusProvider.getInstance().eventBus.post(AllBannerSelected(banner, position))
            logV("Retailer: " + DatabaseManager.getSelectedRetailer())
            val retailerModel = DatabaseManager.getSelectedRetailer()
            EventTracker.instance.setCurrentScreenName("Universal Search")
            EventTracker.instance.bannerClicked(
                bannerModel = banner,
                bannerLocationName = BannerLocations.UNIVERSAL_TOP_CAMPAIGN,
                loc = (position + 1),
                retailer = retailerModel
            )
        }
    }
}
