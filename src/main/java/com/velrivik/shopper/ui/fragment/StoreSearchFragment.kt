/*
 * Shows which stores carry the products of a search, next to a recipe carousel for the same query.
 * The caller passes the search results and the query as arguments through getInstance. When the
 * view is created, the products are grouped by retailer and matched against the session's service
 * retailers, and each matched retailer's searchResults is overwritten. The vertical store list is
 * filled at once. The store-chip carousel and the no-result layout change only after the
 * activity-scoped RecipeViewModel reports an empty recipe list.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.algoliaModels.AlgolioProductModel
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.ui.adapter.StoreSearchAdapter
import com.ixtatro.shoppercore.ui.adapter.StoresCarouselAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.ui.recipe.RecipeViewModel
import com.velrivik.shopper.ui.recipe.carousal.RecipeCarousalSearchFragment
import com.velrivik.shopper.ui.recipe.recipeViewModelFactory
import com.velrivik.shopper.utils.toIds

open class StoreSearchFragment : BaseFragment() {

    /**
     * Stores that carry at least one result, in session service-retailer order; rebuilt on each
     * updateUI and read later by the carousel click handler.
     */
    private val filteredStores = arrayListOf<Retailer>()
    /**
     * Shared at activity scope, so every fragment of this activity that asks for it through
     * activityViewModels gets the same instance and the same recipesLiveData.
     */
    private val recipeViewModel by activityViewModels<RecipeViewModel> { recipeViewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        // Set after updateUI; the resource string is parsed as HTML, with the query inserted as
        // its format argument.
        requireView().findViewById<TextView>(R.id.heading).text =
            Html.fromHtml(requireActivity().resources.getString(R.string.stores_that_sell, searchQuery))
    }

    private fun updateUI() {
        filteredStores.clear()
        filteredStores.addAll(getStoresFromSearchResults(products))

        val ids = SessionManager.getInstance().serviceRetailers.toIds()
        // commitAllowingStateLoss lets the replace run even after state was saved, in which case
        // the change can be lost on restore.
        childFragmentManager.beginTransaction().replace(
            R.id.recipeFragmentContainer,
            RecipeCarousalSearchFragment.instance(searchQuery, ids)
        )
            .commitAllowingStateLoss()
        // Runs on every recipe update while the view is alive. Only an empty recipe list changes
        // the store views; with recipes present, the carousel and heading keep whatever state they
        // already have.
        recipeViewModel.recipesLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                // With 0 stores, every view except the no-result layout is hidden; with 1, the
                // carousel is hidden and the list alone shows that store; with 2 or more, the
                // horizontal chip carousel appears.
                when (filteredStores.size) {
                    0 -> {
                        requireView().findViewById<RecyclerView>(R.id.storesCarousel).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.storeSearches).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.heading).visibility = View.GONE
                        requireView().findViewById<View>(R.id.layoutNoResult).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvSearchItemName).text = searchQuery
                    }
                    1 -> {
                        requireView().findViewById<RecyclerView>(R.id.storesCarousel).visibility = View.GONE
                    }
                    else -> {
                        requireView().findViewById<RecyclerView>(R.id.storesCarousel).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.storesCarousel).layoutManager =
                            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        requireView().findViewById<RecyclerView>(R.id.storesCarousel).adapter =
                            // The SDK's chips show the stores as SDK retailers (copied through JSON); a
                            // tapped chip's store is taken back from filteredStores by its position.
                            StoresCarouselAdapter(filteredStores.map { com.google.gson.Gson().let { gson -> gson.fromJson(gson.toJson(it), com.ixtatro.shoppercore.model.Retailer::class.java) } }) { adapterPosition, item ->
                                if (adapterPosition == 0) {
                                    setStoreSearchesAdapter(filteredStores)
                                } else {
                                    setStoreSearchesAdapter(arrayListOf(filteredStores[adapterPosition - 1]))
                                }
                            }
                    }
                }
            }
        }
        // Fills the list with all matching stores right away, before any recipe result arrives.
        setStoreSearchesAdapter(filteredStores)
    }

    /**
     * Builds a fresh layout manager and adapter on each call, so switching chips replaces the
     * whole list.
     */
    private fun setStoreSearchesAdapter(storesToDisplay: ArrayList<Retailer>) {
        requireView().findViewById<RecyclerView>(R.id.storeSearches).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.storeSearches).adapter =
            StoreSearchAdapter(requireActivity(), serviceHelper, storesToDisplay, searchQuery)
    }

    private fun getStoresFromSearchResults(products: ArrayList<AlgolioProductModel>): ArrayList<Retailer> {
        val map = hashMapOf<Any?, ArrayList<ProductModel>>()
        products.forEach { product ->
            product.shopModels.forEach {
                // A product is added once per shop model, so a product that lists the same
                // retailer twice appears twice in that retailer's list.
                val model = map[it.retailerId] ?: arrayListOf()
                model.add(product.getProductModel())
                map[it.retailerId] = model
            }
        }

        val result = arrayListOf<Retailer>()
        // The map is keyed by Any?, so a retailer matches only when its idInt equals a retailerId
        // under equals. The result keeps serviceRetailers order. Each matched retailer's
        // searchResults, held by the session, is cleared and refilled.
        SessionManager.getInstance().serviceRetailers.forEach {
            if (map[it.idInt] != null) {
                it.searchResults.clear()
                it.searchResults.addAll(map[it.idInt]!!)
                result.add(it)
            }
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        // Posted on each resume so the shared header shows the back button and the search hint as
        // its title.
        val headerEvent: Header = Header.Builder().visibility(true).back(true).title(true, requireContext().getString(R.string.search_products_hint)).build()
        BusProvider.getInstance().eventBus.post(headerEvent)
    }

    override fun getFragmentLayout(): Int = R.layout.layout_search_stores_fragment

    /**
     * Empty when no query was passed, so the heading and the no-result text then show no query.
     */
    private val searchQuery: String
        get() = arguments?.getString(SEARCH_QUERY) ?: ""

    /**
     * requireArguments throws if the fragment has no arguments. A null or non-list PRODUCTS entry
     * gives an empty list, which leads to the no-result layout once recipes come back empty.
     */
    private val products: ArrayList<AlgolioProductModel>
        get() = (requireArguments().getSerializable(PRODUCTS) as? ArrayList<AlgolioProductModel>) ?: arrayListOf()

    companion object {
        private const val PRODUCTS = "PRODUCTS"
        private const val SEARCH_QUERY = "searchQuery"

        // products may be null; the products getter then reads an empty list.
        fun getInstance(products: ArrayList<AlgolioProductModel>?, searQuery: String): StoreSearchFragment {
            StoreSearchFragment().let {
                val bundle = Bundle()
                bundle.putSerializable(PRODUCTS, products)
                bundle.putString(SEARCH_QUERY, searQuery)
                it.arguments = bundle
                return it
            }
        }
    }
}
