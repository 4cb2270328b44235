/*
 * A ConstraintLayout that shows a horizontal strip of sub-category titles above a two-column
 * product grid, and fills the grid from Algolia searches made through RestClientManager. populate
 * stores the combined query and the list of per-filter queries, builds the title strip and loads
 * page 0. getProducts compares its query with allproductsQuery to pick either a multi-query search
 * or a single-query search. Page 0 results replace productList, while later pages are appended to
 * the adapter's list. An EndlessRecyclerViewScrollListener asks for later pages and skips the
 * request while the progress bar is visible. The context is cast to Home everywhere, and its
 * serviceHelper shows and dismisses the loading dialog.
 */
package com.ixtatro.shoppercore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgStandAloneProductVerticalCategoryViewBinding
import com.ixtatro.shoppercore.interfaces.MultiQueryAlgoliaCallback
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.productlist.adapters.SubCategoryVerticalTitleAdapter
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class StandAloneVerticalCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener {

    var selectedPosition: Int = -1
    /**
     * Position of the last tapped title. A value of 0 means the first, combined entry, which makes
     * scroll paging use the multi-query path; the starting 0 matches populate loading the combined
     * query.
     */
    var clickedPos: Int? = 0
    val binding = EgStandAloneProductVerticalCategoryViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var subCategoryAdapter: SubCategoryVerticalTitleAdapter? = null
    var limit = 50
    var page = 0
    /**
     * Combined query; getProducts takes the multi-query path exactly when its query equals this
     * string.
     */
    var allproductsQuery: String? = ""
    /**
     * Per-filter queries that may still have more results. Each is removed once a response for it
     * brings fewer than 10 items, so an empty list stops paging for the combined entry.
     */
    var allQueries = ArrayList<String>()
    /**
     * Query of the last tapped title other than the first, reused when the scroll listener asks
     * for the next page.
     */
    var queriedString: String? = ""
    private var productsAdapter: ProductAdapter? = null
    var listener: EndlessRecyclerViewScrollListener? = null
    /**
     * Set only by single-query responses: true when the last page came back full, false after a
     * failure.
     */
    var nextProductsAvailable = false
    /**
     * Backing list handed to ProductAdapter on page 0; later pages are added through the adapter's
     * listProductData instead.
     */
    var productList = ArrayList<ProductModel>()
    private var isShowTitle = false


    /**
     * Builds the horizontal title strip from the component's filters. A tap reloads page 0, either
     * for the combined entry at position 0 or for the tapped child filter's own query.
     */
    private fun setSubCategoryAdapter(componentModel: CustomLandingComponentModel) {
        subCategoryAdapter = SubCategoryVerticalTitleAdapter(ArrayList(componentModel.filters))
        { oldPosition: Int, subChildren ->
            clickedPos = oldPosition
            page = 0
            (context as Home).serviceHelper.showDialog(context)

            if (oldPosition == 0) {
                // Rebuilt because earlier loads removed exhausted queries; without this, the
                // combined entry would search with only the queries left over from before.
                allQueries = componentModel.filters.getAllVerticalProductQueriesList()

                getProducts(allproductsQuery.orEmpty(), 0)
            } else {
                queriedString = subChildren.query
                getProducts(subChildren.query, 0)
            }

        }
        binding.rvProductSubCategories.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvProductSubCategories.scrollToPosition(0)
        binding.rvProductSubCategories.adapter = subCategoryAdapter
    }


    /**
     * newPage 0 replaces the grid contents and any other value appends. The multi-query branch
     * asks for 10 hits per query in allQueries, and the single-query branch asks for 20 hits per
     * page.
     */
    fun getProducts(query: String, newPage: Int) {
        if (query.equals(allproductsQuery)) {


            RestClientManager.getInstance(context).searchMultiCustomQueryProducts(
                allQueries, object : MultiQueryAlgoliaCallback {

                    // index pairs each response with the entry of allQueries at the same position,
                    // so this relies on responses arriving in the order the queries were sent.
                    override fun actionCompleted(algoliaResponses: ArrayList<AlgoliaProductResponse>?) {
                        (context as Home).serviceHelper.dismiss()
                        binding.progressBar.visibility = View.GONE

                        if (newPage == 0) {
                            productList.clear()
                            var index = 0
                            // Removals are collected and applied after the loop, so allQueries
                            // keeps its positions while index walks it.
                            val removingQueries = ArrayList<String>()
                            algoliaResponses?.let { algoliaResponses ->
                                for (response in algoliaResponses) {
                                    response.productModels.let { models ->
                                        // a query with fewer than 10 results has nothing more to load
                                        if (models.size < 10) {
                                            // Example: with queries [a, b, c], if b brings 4 items
                                            // then b is dropped and the next page searches only
                                            // [a, c].
                                            removingQueries.add(allQueries[index])
                                        }

                                        productList.addAll(models)
                                    }
                                    index += 1
                                }
                            }
                            for (query in removingQueries) {

                                allQueries.remove(query)
                            }

                            // Each non-empty page 0 gets a fresh adapter and a fresh scroll
                            // listener, so paging restarts for the new selection.
                            if (productList.size > 0) {
                                binding.llNoData.visibility = View.GONE
                                binding.rvProducts.visibility = View.VISIBLE
                                binding.rvProducts.layoutManager =
                                    GridLayoutManager(context, 2)
                                productsAdapter = ProductAdapter(
                                    context,
                                    this@StandAloneVerticalCategoryView,
                                    productList,
                                    "CustomLandingFragment",
                                    true
                                )

                                binding.rvProducts.adapter = productsAdapter
                                // The old listener is detached first so two listeners do not both
                                // fire onLoadMore on the same grid.
                                listener?.let { binding.rvProducts.removeOnScrollListener(it) }
                                listener =
                                    object : EndlessRecyclerViewScrollListener(
                                        binding.rvProducts.layoutManager as GridLayoutManager
                                    ) {
                                        override fun onLoadMore(
                                            page: Int,
                                            totalItemsCount: Int,
                                            view: RecyclerView
                                        ) {
                                            // The combined entry pages while any query remains,
                                            // and a single filter pages while its last page was
                                            // full. A visible progress bar means a load is already
                                            // in flight.
                                            if (
                                                (if (clickedPos == 0) allQueries.isNotEmpty()
                                                        else nextProductsAvailable)
                                                && binding.progressBar.visibility != View.VISIBLE
                                            ) {
                                                binding.progressBar.visibility = View.VISIBLE
                                                // With a counter of zero or more, newPage is
                                                // nonzero, so the callback takes its append branch.
                                                val nextPage = page + 1


                                                // A null clickedPos falls through to the
                                                // single-query branch.
                                                if (clickedPos != null && clickedPos == 0) {
                                                    getProducts(
                                                        allproductsQuery.orEmpty(),
                                                        nextPage
                                                    )
                                                } else {
                                                    getProducts(queriedString.orEmpty(), nextPage)
                                                }
                                            }
                                        }
                                    }
                            } else {
                                binding.llNoData.visibility = View.VISIBLE
                                binding.rvProducts.visibility = View.GONE
                            }
                        } else {
                            // Later pages prune exhausted queries the same way but add to the
                            // adapter's list without replacing the adapter.
                            var index = 0
                            val removingQueries = ArrayList<String>()
                            algoliaResponses?.let { algoliaResponses ->
                                for (response in algoliaResponses) {
                                    response.productModels.let { models ->
                                        if (models.size < 10) {
                                            removingQueries.add(allQueries[index])
                                        }

                                        productsAdapter?.listProductData?.addAll(models)
                                    }
                                    index += 1
                                }
                            }
                            for (query in removingQueries) {

                                allQueries.remove(query)
                            }

                            productsAdapter?.notifyDataSetChanged()
                        }
                        // The listener is re-registered after every multi-query response; removing
                        // it first keeps it from being attached twice.
                        listener?.apply {
                            setAnimateHeader(true)
                            binding.rvProducts.removeOnScrollListener(this)
                            binding.rvProducts.addOnScrollListener(this)


                        }
                    }
                },
                10, newPage,
            )
        } else {

            // This branch installs no scroll listener of its own. A listener left from the
            // multi-query path stays attached and, with clickedPos not 0, checks
            // nextProductsAvailable.
            RestClientManager.getInstance(context).searchCustomQueryProducts(
                query, object : AlgoliaCallback {
                    // On failure paging stops. Page 0 shows the no-data panel, and later pages
                    // keep the items already shown.
                    override fun onFail(`object`: Any?) {
                        nextProductsAvailable = false
                        binding.progressBar.visibility = View.GONE
                        (context as Home).serviceHelper.dismiss()
                        if (newPage == 0) {
                            productList.clear()
                            binding.llNoData.visibility = View.VISIBLE
                            binding.rvProducts.visibility = View.GONE
                        }
                    }

                    override fun onSuccess(`object`: Any?) {
                        val response = `object` as AlgoliaProductResponse
                        binding.progressBar.visibility = View.GONE
                        // A full page of 20 raw hits means more may exist. For example, 20 gives
                        // true and 13 gives false; a null list gives false.
                        nextProductsAvailable = response.algoliaProductModels?.size == 20
                        val models = response.productModels

                        (context as Home).serviceHelper.dismiss()
                        if (newPage == 0) {
                            productList.clear()

                            models.let {
                                productList.addAll(it)
                            }

                            if (productList.size > 0) {
                                binding.llNoData.visibility = View.GONE
                                binding.rvProducts.visibility = View.VISIBLE
                            } else {
                                binding.llNoData.visibility = View.VISIBLE
                                binding.rvProducts.visibility = View.GONE
                            }

                            // Keeps an existing GridLayoutManager and creates a two-column one
                            // only when another kind, or none, is set.
                            binding.rvProducts.layoutManager =
                                binding.rvProducts.layoutManager as? GridLayoutManager
                                    ?: GridLayoutManager(context, 2)

                            productsAdapter = ProductAdapter(
                                context,
                                this@StandAloneVerticalCategoryView,
                                productList,
                                "CustomLandingFragment",
                                true
                            )
                            binding.rvProducts.adapter = productsAdapter
                        } else {
                            productsAdapter?.listProductData?.addAll(models)

                            productsAdapter?.notifyDataSetChanged()
                        }
                    }
                }, 20, newPage
            )
        }
    }

    /**
     * Empty overrides required by OnItemClickListener; this view reacts only to product clicks.
     */
    override fun onItemClick(item: SearchProductModel?, v: View?) {
    }

    /**
     * Entry point. Both queries must be set before setSubCategoryAdapter and getProducts, because
     * getProducts compares against allproductsQuery to choose its path.
     */
    fun populate(
        componentModel: CustomLandingComponentModel, isShowTitle: Boolean,
        title: String, isLast: Boolean
    ) {
        binding.llNoData.visibility = View.GONE

        allproductsQuery =  componentModel.filters.getAllVerticalProductQueries()

        allQueries = componentModel.filters.getAllVerticalProductQueriesList()
        setSubCategoryAdapter(componentModel)

        // The title flag is kept only when a title is requested and the text is non-empty.
        this.isShowTitle = isShowTitle && !TextUtils.isEmpty(title)
        binding.tvCategoryName.text = title

        binding.rvProducts.layoutManager =
            GridLayoutManager(context, 2)

        (context as Home).serviceHelper.showDialog(context)

        // Starts on the combined query, which matches clickedPos starting at 0.
        getProducts(allproductsQuery.orEmpty(), 0)
    }

    override fun onItemClick(item: UserAddress?) {

    }

    /**
     * Dispatches on the clicked view's id. v must be non-null, and model must be too for the add
     * and alternate-product branches, or the !! throws.
     */
    override fun onItemClick(model: ProductModel?, v: View?) {
        when (v!!.id) {
            R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                // When isProductPg18 is set, the snackbar event is posted on the bus before the
                // product is added.
                if (model!!.isProductPg18) SharedHelpers.postPg18SnackBar(model, BusProvider.getInstance().eventBus)
                OrderUtils.addProduct(context, model, v)
            }

            R.id.imgSub -> BasketManager.removeItem(model)

            R.id.clItemNotAvail -> context.startActivity(
                AlternateProductActivity.newInstance(
                    context,
                    model!!
                )
            )
        }

        // Every click redraws the whole grid, including clicks on ids not matched above.
        binding.rvProducts.adapter?.notifyDataSetChanged()
    }


}
