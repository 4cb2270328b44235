/*
 * Runs a product search for the text in the search field and shows the hits in a two-column grid,
 * or a not-found panel when there are none. search resets paging and asks SearchViewModel for page
 * 0 with the subcategory, the promotion flag and the companion's selectedSort. Results come back
 * through the productList observer into showProducts, which fills the one list the adapter was
 * built with. setSortView turns the sort sheet's choice into selectedSort, and each product's
 * basket buttons go through onItemClick.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgFragSearchBinding
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.search.adapter.SortItem
import com.ixtatro.shoppercore.ui.search.bottomSheet.SortBottomSheet
import com.ixtatro.shoppercore.ui.search.searchEnum.AlgoliaSorting
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchViewModel
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.OrderUtils

/**
 * Product search results for one query in the selected store. comingFrom tells where the search
 * was opened: 1 home, 2 multi-search, 3 cart, 4 product tag, 5 smiles home.
 */
class SearchFragment : BindingFragment<EgFragSearchBinding>(), OnItemClickListener {

    val viewModel: SearchViewModel by viewModels()
    var comingFrom = 1
    /**
     * Page index sent with each request; search resets it to 0, and showProducts treats 0 as a
     * fresh result set.
     */
    var pageCount = 0
    var subcategorySearch: String? = ""
    /**
     * Passed unchanged to the view model as the promotion filter; nothing here sets it, so it
     * stays false.
     */
    var isPromotionEnabled: Boolean? = false
    /**
     * List handed to ProductAdapter; search and first pages clear it in place rather than
     * replacing it.
     */
    var arraySearchProducts: ArrayList<ProductModel>? = ArrayList()
    var mAdapter: ProductAdapter? = null
    var searchKeyword: String? = ""
    var scrollListener: EndlessRecyclerViewScrollListener? = null

    /** The sort sheet's choice (SortBottomSheet: 1 recommended, 2 lowest price, 3 highest price); the results start by lowest price. */
    var selectedSortItem: SortItem? = null
    /**
     * Starts at 2, so the first search uses the ascending index, matching the companion default;
     * the sort sheet also gets it as the current choice.
     */
    var selectedSortId = 2
    var sortValue = 2

    override fun getFragmentLayout(): Int = R.layout.eg_frag_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to defaults: comingFrom 1, and an empty subcategory, source
        // and query.
        val args = arguments ?: Bundle()
        comingFrom = args.getInt(COMING_FROM, 1)
        subcategorySearch = args.getString(SUB_CATEGORY) ?: ""
        viewModel.context = requireContext()
        viewModel.source = args.getString(SOURCE) ?: ""
        // The query goes into the field because search reads its text from there, not from the
        // arguments.
        binding.editSearch.setText(args.getString(QUERY) ?: "")
        binding.rvProducts.layoutManager = GridLayoutManager(context, 2)
        // Only the keyboard's search action runs a query; any other action returns false, so
        // default handling continues.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
        // Clearing the field does not search; the old results stay until the next search action.
        binding.ivCrossOnSearchField.setOnClickListener { binding.editSearch.setText("") }
        binding.btnSort.setOnClickListener {
            SortBottomSheet(selectedSortId, SortItemClickListener(this)).show(childFragmentManager, "SortBottomSheet")
        }
        // Observed before the first search so that the reply to it reaches showProducts.
        viewModel.productList.observe(viewLifecycleOwner) { showProducts(it) }
        // Must run before search so that selectedSort matches selectedSortId when the request is
        // built.
        setSortView()
        search()
    }

    /** Starts again from the first page for the text in the search field. */
    private fun search() {
        // State is cleared before the request so a previous query's results are not merged into
        // page 0.
        pageCount = 0
        arraySearchProducts?.clear()
        mAdapter?.notifyDataSetChanged()
        // The dialog opened here is dismissed in showProducts when results arrive.
        serviceHelper.showDialog(activity)
        // Example: the field text "  milk " is sent as "milk", for page 0, with the current
        // selectedSort.
        viewModel.searchProductsWithFilter(
            binding.editSearch.text.toString().trim(), pageCount, subcategorySearch ?: "",
            isPromotionEnabled, selectedSort
        )
    }

    private fun showProducts(products: List<ProductModel>?) {
        serviceHelper.dismiss()
        queryID = viewModel.queryId
        // A first page (a new search or sort) replaces the list.
        if (pageCount == 0) arraySearchProducts?.clear()
        products?.let { arraySearchProducts?.addAll(it) }
        // Emptiness is judged on the accumulated list, so a later empty page keeps the earlier
        // results visible.
        val isEmpty = arraySearchProducts.isNullOrEmpty()
        binding.llNotFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvProducts.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // The adapter is created on the first reply; after that only a refresh is needed.
        if (mAdapter == null) {
            mAdapter = ProductAdapter(requireContext(), this, arraySearchProducts, "Search", true)
            binding.rvProducts.adapter = mAdapter
        } else {
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /** The index of the chosen sort (AlgoliaSorting) and its title on the sort button. */
    fun setSortView() {
        // Example: selectedSortId 3 gives the descending title; 1 or any unknown id gives the
        // default.
        selectedSort = when (selectedSortId) {
            2 -> AlgoliaSorting.Ascending.title
            3 -> AlgoliaSorting.Descending.title
            else -> AlgoliaSorting.Default.title
        }
        // Before any choice is made, selectedSortItem is null, so the button keeps the layout's
        // title.
        selectedSortItem?.takeIf { it.id > 0 }?.let { binding.sortTitle.text = it.title }
    }

    override fun onItemClick(item: ProductModel?, view: View?) {
        when (view?.id) {
            // The imgSub button removes the item from the basket; every other view adds it through
            // OrderUtils.
            R.id.imgSub -> BasketManager.removeItem(item!!, false)
            else -> OrderUtils.addProduct(context, item, view)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Address and search-suggestion clicks have no effect on this screen.
     */
    override fun onItemClick(item: UserAddress?) {}

    override fun onItemClick(searchProductModel: SearchProductModel?, view: View?) {}

    companion object {
        private const val QUERY = "query"
        private const val COMING_FROM = "comingFrom"
        private const val SUB_CATEGORY = "subCategory"
        private const val SOURCE = "source"

        /** Algolia query id of the last results, sent with product events. */
        @JvmStatic
        var queryID: String? = null

        /** Index the results are sorted by. */
        @JvmStatic
        var selectedSort: String = AlgoliaSorting.Ascending.title

        @JvmStatic
        @JvmOverloads
        fun getInstance(
            query: String?, comingFrom: Int, subCategory: String? = "",
            suggestion: SuggestionModel? = null, source: String = "",
            componentModel: CustomLandingComponentModel? = null
        ): SearchFragment {
            val fragment = SearchFragment()
            fragment.arguments = Bundle().apply {
                // An explicit query wins over the suggestion's query; with neither, the field
                // starts empty.
                putString(QUERY, query ?: suggestion?.query ?: "")
                putInt(COMING_FROM, comingFrom)
                putString(SUB_CATEGORY, subCategory)
                putString(SOURCE, source)
            }
            return fragment
        }
    }
}
