/*
 * Shows the results of a store search as two lists: a pager of matching stores and a scrolling
 * list of stores that sell the searched item. When the view is created, updateUI fills both lists
 * from the universal search response cached in SessionManager, and populateList turns them into
 * either the no-result layout or the two adapters. As the product list scrolls, the endless scroll
 * listener calls callUniversalProducts, which searches further batches of service retailers and
 * appends their results. mPage tracks which batch comes next and is wound back if a request fails.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutSearchStoresFragmentBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductModel
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaRetailerResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaUniversalProductsResponse
import com.ixtatro.shoppercore.takeNext
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.StoreSearchAdapter
import com.ixtatro.shoppercore.ui.adapter.StoresAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.AppConstant
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.UiUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class StoreSearchFragment: BindingFragment<EgLayoutSearchStoresFragmentBinding>()  {
  /**
   * Page of service retailers requested next by onLoadMore. It is reset to 1 whenever the view is created.
   */
  var mPage: Int = 1
  /**
   * Created once and reused; later calls to setStoreSearchesAdapter only notify it, unless the
   * RecyclerView has lost its adapter.
   */
  private var adapter: StoreSearchAdapter? = null
  private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
  /**
   * Stores returned with matching products; shown in the vertical list and compared with the
   * service retailer count to decide whether more pages exist.
   */
  private val filteredStoresWithProducts = ArrayList<Retailer>()
  /**
   * Stores matched by the search itself; shown in the horizontal pager.
   */
  private val filteredStores = ArrayList<Retailer>()
  private var queryId: String = ""
  private val searchQuery: String
    get() = arguments?.getString(SEARCH_QUERY) ?: ""

  companion object {
    private const val PRODUCTS = "PRODUCTS"
    const val SEARCH_QUERY = ""
    /**
     * Puts the product list under PRODUCTS and the query under SEARCH_QUERY; searchQuery reads the
     * query back and falls back to an empty string when no arguments exist.
     */
    fun getInstance(products: ArrayList<AlgoliaProductModel>, searQuery: String): StoreSearchFragment {
      val fragment = StoreSearchFragment()
      val bundle = Bundle()
      bundle.putSerializable(PRODUCTS, products)
      bundle.putString(SEARCH_QUERY, searQuery)
      fragment.arguments = bundle
      return fragment
    }
    fun getInstance(searQuery: String): StoreSearchFragment {
      val fragment = StoreSearchFragment()
      val bundle = Bundle()
      bundle.putString(SEARCH_QUERY, searQuery)
      fragment.arguments = bundle
      return fragment
    }

  }
  /**
   * Posts a header event on every resume so the shared header shows back and cart buttons and the
   * search results title while this screen is visible.
   */
  override fun onResume() {
    super.onResume()
    val header = Header.Builder().visibility(true).back(true).cartVisibility(true)
      .title(true, requireContext().getString(R.string.eg_search_results_products_hint))
      .build()
    BusProvider.getInstance().eventBus.post(header)
  }
  /**
   * Chooses between the no-result layout and the result lists from the two filtered lists; it is
   * called after the cached load and after each later page arrives.
   */
  private fun populateList() {
    val context = context ?: return
    val currentapiVersion = Build.VERSION.SDK_INT
    // The theme's primary colour is resolved to a string resource and parsed to an int, which is
    // then written into the HTML font tag as that integer.
    val searchContentStr = getString(UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary),requireContext().theme)
    val currentColor = Color.parseColor(searchContentStr)

    if (binding.storeSearches != null){
      // The empty layout is used only when both lists are empty, so a search with matching stores
      // but no products still shows results.
      if (filteredStoresWithProducts.isEmpty() && filteredStores.isEmpty()) {
        binding.viewPager.visibility = View.GONE
        binding.storeSearches.visibility = View.GONE
        binding.tvStoreProductsLabel.visibility = View.GONE
        binding.tvStoresLabel.visibility = View.GONE
        binding.layoutNoResult.root.visibility = View.VISIBLE
        val noResult = getString(R.string.eg_we_couldn_t_find_results)
        val searchContentStr2 = getString(UiUtils.getResIdFromAttribute(requireContext(), R.attr.colorPrimary),requireContext().theme)
        val currentColor2 = Color.parseColor(searchContentStr2)
        val noResult2 = getString(R.string.eg_at_our_stores)

        val finalSearchString = "$noResult <font color='$currentColor2'> \"$searchQuery\" </font> $noResult2"

        // Html.fromHtml with a mode flag exists from API 24; older versions go through HtmlCompat.
        if (currentapiVersion >= Build.VERSION_CODES.N) {
          binding.layoutNoResult.tvSearchItemTitle.setText(
            Html.fromHtml(finalSearchString,
              Html.FROM_HTML_MODE_LEGACY ), TextView.BufferType.SPANNABLE)
        } else {
          val context = requireContext()
          Color.parseColor(getString(
            UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary)))
          binding.layoutNoResult.tvSearchItemTitle.setText(
            HtmlCompat.fromHtml(finalSearchString, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        }
      } else{
        // The pager is rebuilt only for the first page; by the time a later page arrives,
        // onLoadMore has already moved mPage past 1.
        if (mPage == 1)
          setStoresAdapter(filteredStores)
        setStoreSearchesAdapter(filteredStoresWithProducts)
        binding.storeSearches.visibility = View.VISIBLE

        val searchContent = "Stores that sell <font color='$currentColor'>\"$searchQuery\"</font>"
        if (currentapiVersion >= Build.VERSION_CODES.N) {
          binding.tvStoreProductsLabel.setText(
            Html.fromHtml(searchContent,
              Html.FROM_HTML_MODE_LEGACY ), TextView.BufferType.SPANNABLE)
        } else {
          setStoreSearchesAdapter(filteredStoresWithProducts)
          binding.storeSearches.visibility = View.VISIBLE
          val searchContentStr1 = "Stores that sell <font color='$currentColor'>\"$searchQuery\"</font>"
          if (currentapiVersion >= Build.VERSION_CODES.N) {
            binding.tvStoreProductsLabel.setText(
              Html.fromHtml(searchContentStr1, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
          } else {
            binding.tvStoreProductsLabel.setText(
              HtmlCompat.fromHtml(searchContentStr1, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
          }
        }
        binding.tvStoresLabel.visibility = View.GONE
      }
    }

  }

  /**
   * Detaches the previous scroll listener before adding a new one, so repeated calls never leave
   * two listeners that would each request the next page.
   */
  private fun setStoreSearchesAdapter(storesToDisplay: ArrayList<Retailer>) {
    if (endlessRecyclerViewScrollListener != null)
      binding.storeSearches.removeOnScrollListener(endlessRecyclerViewScrollListener!!)
    if (adapter == null || binding.storeSearches.adapter == null) {
      binding.storeSearches.layoutManager = LinearLayoutManager(activity)
      adapter = StoreSearchAdapter(requireActivity(), serviceHelper, storesToDisplay, searchQuery,queryId)
      binding.storeSearches.adapter = adapter
    } else {
      binding.storeSearches.adapter?.notifyDataSetChanged()
    }
    // The listener is built on the list's LinearLayoutManager; the cast holds because the layout
    // manager is set to a LinearLayoutManager when the adapter is created.
    endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(binding.storeSearches.layoutManager as LinearLayoutManager) {
      override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // load the next page while not every service retailer has been searched
        if (filteredStoresWithProducts.size < SessionManager.getInstance().serviceRetailers.size) {
          // The current page is sent and mPage is then incremented; with mPage 2, page 2 is
          // requested and mPage becomes 3.
          callUniversalProducts(mPage++)
        }
      }
    }
    endlessRecyclerViewScrollListener?.let {
      binding.storeSearches.addOnScrollListener(it)
    }
  }

  /**
   * An empty list leaves the pager untouched, including its visibility.
   */
  private fun setStoresAdapter(storesToDisplay: ArrayList<Retailer>) {
    if (storesToDisplay.isEmpty()) return

    // A tap makes the chosen retailer current, reloads its basket, logs the selection and hands
    // control to the Home activity; the casts require the fragment to be hosted by Home.
    val storesAdapter = StoresAdapter(storesToDisplay) { _, model ->
      val retailer = model as Retailer
      DatabaseManager.resetRetailerId(retailer.id)
      (context as Home).getBasketFromServer()

      EventLoggerFactory.storeSelected(retailer, null)
      (context as Home).onHandle(5)
    }
    storesAdapter.isUniversalStores = true
    binding.viewPager.visibility = View.VISIBLE
    binding.viewPager.adapter = storesAdapter
    binding.dotsIndicator.setViewPager2(binding.viewPager)

  }

  /**
   * update UI for no result and result
   */
  private fun updateUI() {
    // Only the product list is cleared here; filteredStores is replaced only when the cached
    // response carries retailers, so it keeps its contents when that field is null.
    filteredStoresWithProducts.clear()
    serviceHelper.showDialog(activity)
    when (val universalProducts = SessionManager.getInstance().algoliaUniversalProductsResponse) {
      null -> {
        serviceHelper.dismiss()
      }
      else -> {
        val universalProductList: ArrayList<Retailer>? = universalProducts.products
        universalProductList?.let {
          filteredStoresWithProducts.addAll(it)
        }

        serviceHelper.dismiss()
        val stores: AlgoliaRetailerResponse? = universalProducts.retailers
        stores?.let {
          filteredStores.clear()
          // The non-null assertion throws if a response has a retailers object without a retailer
          // list.
          filteredStores.addAll(it.algoliaRetailers!!)
        }
      }
    }
    // Runs even when nothing is cached, which then leads to the no-result layout.
    populateList()
  }

  /**
   * Searches the next batch of up to five service retailers chosen by takeNext for the current
   * query and appends any hits to both lists.
   */
  fun callUniversalProducts(page: Int) {
    RestClientManager.getInstance(requireContext()).searchUniversalProducts(SessionManager.getInstance().serviceRetailers.takeNext(page, 5), searchQuery,
      object : AlgoliaCallback {
        override fun onSuccess(response: Any?) {
          // Responses that arrive after the fragment has left its activity are dropped.
          if ( activity == null) return
          val universalProducts = response as AlgoliaUniversalProductsResponse?
          if (universalProducts != null && (!AppUtils.isEmpty(universalProducts.products) || !AppUtils.isEmpty(universalProducts.retailers?.algoliaRetailers))) {
            val universalProductList: ArrayList<Retailer>? = universalProducts.products
            if (universalProductList != null) {
              filteredStoresWithProducts.addAll(universalProductList)
            }
            serviceHelper.dismiss()
            universalProducts.retailers?.let {
              filteredStores.addAll(it.algoliaRetailers!!)
            }
            populateList()
          }else{
            serviceHelper.dismiss()
          }
        }

        override fun onFail(`object`: Any?) {
          // Restores the page that failed: after requesting page 2, mPage is 3 and is set back to
          // 2, so the next scroll asks for page 2 again.
          mPage = page
        }
      })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The lists are filled from the cached response before the search box is populated.
    // While mPage is 1, populateList rebuilds the stores pager. Higher pages only add to the
    // product list.
    mPage = 1
    updateUI()
    // The query is also stored in AppConstant.SEARCH_QUERY, where other code can read it.
    binding.editSearch.setText(searchQuery)
    AppConstant.SEARCH_QUERY = searchQuery
    // Focusing the search box returns to SearchFragment with the current query by clearing the
    // back stack up to it.
    binding.editSearch?.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        (activity as Home).clearStackTill(
          SearchFragment.getInstance(searchQuery, 1))
      }
    }
  }

  @LayoutRes
  override fun getFragmentLayout(): Int = R.layout.eg_layout_search_stores_fragment
}
