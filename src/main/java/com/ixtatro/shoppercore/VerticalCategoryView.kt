/*
 * Shows a horizontal strip of filter chips above a two-column product grid, loaded page by page
 * through RestClientManager searches. populate must run first: it stores the combined query and
 * the per-filter query list, builds the chip adapter, loads page 0 and hooks the enclosing
 * NestedScrollView so that reaching its bottom asks for the next page. getProducts sends a
 * multi-query search when the query equals the combined query and a single-query search otherwise;
 * page 0 replaces the list and adapter, and later pages append. The view's context must be a Home,
 * because it is cast to show and dismiss the loading dialog.
 */
package com.ixtatro.shoppercore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgProductVerticalCategoryViewBinding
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

class VerticalCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view and needs no
     * addView call.
     */
    val binding = EgProductVerticalCategoryViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    var selectedPosition = -1
    /**
     * A value of 0 means the first chip, the combined query; the scroll listener pages with
     * allproductsQuery only in that case and with queriedString otherwise. Its starting value of 0
     * makes paging follow the combined query until a chip is tapped.
     */
    var clickedPos: Int? = 0
    var limit = 50
    /**
     * getProducts compares its query argument against this string to decide between the
     * multi-query and single-query searches.
     */
    var allproductsQuery: String? = ""
    private var isShowTitle = false
    private var subCategoryAdapter: SubCategoryVerticalTitleAdapter? = null
    var nestedScroller: NestedScrollView? = null
    /**
     * Per-filter queries sent together on the multi-query path. The multi-query callback removes
     * each query whose response held fewer than 10 products, so the list shrinks as sources run
     * out, and while it is non-empty scrolling keeps loading pages.
     */
    var allQueries: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Holds the query of the last chip tapped past position 0, so the scroll listener can request
     * later pages of that same query.
     */
    var queriedString: String? = ""


    /**
     * page is reset to 0 before each chip load so that the response replaces the grid instead of
     * appending to it.
     */
    private fun setSubCategoryAdapter(verticalTitleModel: CustomLandingComponentModel) {
        subCategoryAdapter = SubCategoryVerticalTitleAdapter(
            ArrayList(verticalTitleModel.filters)
        ) { position, model ->
            clickedPos = position
            page = 0
            (context as Home).serviceHelper.showDialog(context)
            if (position == 0) {
                // Rebuilding the list restores queries that earlier paging removed, so the first
                // chip starts again from every source.
                allQueries =
                    verticalTitleModel.filters.getAllVerticalProductQueriesList()
                getProducts(allproductsQuery ?: "", 0)
            } else {
                queriedString = model.query
                getProducts(model.query, 0)
            }
        }
        binding.rvProductSubCategories.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvProductSubCategories.scrollToPosition(0)
        binding.rvProductSubCategories.adapter = subCategoryAdapter
    }

    /**
     * isLast decides whether this component loads more on scroll. The listener is set on the
     * NestedScrollView passed in, and only a component with isLast true requests more pages.
     */
    fun populate(
        componentModel: CustomLandingComponentModel,
        isShowTitle: Boolean,
        title: String,
        nested: NestedScrollView,
        isLast: Boolean
    ) {
        binding.llNoData.visibility = View.GONE
        allproductsQuery = componentModel.filters.getAllVerticalProductQueries()
        allQueries =
            componentModel.filters.getAllVerticalProductQueriesList()
        this.nestedScroller = nested
        setSubCategoryAdapter(componentModel)
        this.isShowTitle = isShowTitle
        binding.tvCategoryName.text = title
        binding.rvProducts.layoutManager = GridLayoutManager(context, 2)

        (context as Home).serviceHelper.showDialog(context)
        // Loads the first page with the combined query. The dialog shown just above is dismissed
        // in every callback of getProducts.
        getProducts(allproductsQuery ?: "", 0)
        // Loads the next page once the last view has been scrolled to the bottom
        nested.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            if (!nested.canScrollVertically(1)) {
                // The single-query path sets nextProductsAvailable, while the multi-query path
                // relies on allQueries still holding entries; either one allows another page.
                if (nextProductsAvailable || allQueries.isNotEmpty()) {
                    if (isLast) {
                        // The progress bar also serves as an in-flight guard. Both callbacks hide
                        // it, so scroll events that arrive while a request is running do not raise
                        // page a second time.
                        if (binding.progressBar.visibility != View.VISIBLE) {
                            binding.progressBar.visibility = View.VISIBLE
                            page++
                            if (clickedPos == null || clickedPos != 0){
                                getProducts(queriedString ?: "", page)
                            } else{
                                getProducts(allproductsQuery ?: "", page)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Zero-based page index: 0 replaces the shown products, and any higher value appends to them.
     */
    var page = 0

    /**
     * Set only by the single-query path, and true only when exactly 20 models came back.
     */
    var nextProductsAvailable = false
    var listener: EndlessRecyclerViewScrollListener? = null

    private var productsAdapter: ProductAdapter? = null
    var productList: ArrayList<ProductModel> = arrayListOf()

    /**
     * The page argument is captured by each callback, which decides there whether to rebuild the
     * grid or append to it.
     */
    fun getProducts(query: String, page: Int) {
        if (TextUtils.equals(query, allproductsQuery)) {
            RestClientManager.getInstance(context).searchMultiCustomQueryProducts(
                allQueries,
                object : MultiQueryAlgoliaCallback {
                    override fun actionCompleted(algoliaResponse: java.util.ArrayList<AlgoliaProductResponse>?) {
                        (context as Home).serviceHelper.dismiss()
                        binding.progressBar.visibility = View.GONE
                        if (page == 0) {
                            productList.clear()
                            var indexList = arrayListOf<String>()
                            // Each response index is matched to the same index in allQueries. For
                            // example, with queries [a, b, c] and responses holding 10, 4 and 10
                            // products, b is removed, so the next page queries only a and c.
                            algoliaResponse?.forEachIndexed { index, it ->
                                val productModels = it.productModels
                                // A query returning less than a full page has nothing more to load
                                if (productModels.size < 10) {
                                    indexList.add(allQueries[index])
                                }
                                productList.addAll(
                                    productModels
                                )
                            }
                            indexList.forEach {
                                allQueries.remove(it)
                            }
                            // An empty combined result shows the no-data layout instead of the
                            // grid.
                            if (productList.size > 0) {
                                binding.llNoData.visibility = View.GONE
                                binding.rvProducts.visibility = View.VISIBLE
                                binding.rvProducts.layoutManager =
                                    GridLayoutManager(context, 2)
                                // A fresh adapter is built over productList for every first page,
                                // and later pages reach it through listProductData.
                                productsAdapter = ProductAdapter(
                                    context,
                                    this@VerticalCategoryView,
                                    productList,
                                    "CustomLandingFragment",
                                    true
                                )
                                binding.rvProducts.adapter =
                                    productsAdapter
                            } else {
                                binding.llNoData.visibility = View.VISIBLE
                                binding.rvProducts.visibility = View.GONE
                            }
                        } else if (page != 0) {
                            var indexList = arrayListOf<String>()
                            algoliaResponse?.forEachIndexed { index, it ->
                                val productModels = it.productModels
                                if (productModels.size < 10) {
                                    indexList.add(allQueries[index])
                                }
                                // Later pages append to the adapter's list instead of rebuilding
                                // it, so products already shown keep their positions.
                                productsAdapter?.listProductData?.addAll(productModels)
                            }
                            indexList.forEach {
                                allQueries.remove(it)
                            }
                            // A full refresh re-binds the whole grid after the products are
                            // appended.
                            productsAdapter?.notifyDataSetChanged()
                        }
                    }
                }, 10, page
            )
        } else {
            // Single query with a page size of 20. This same size is the value that
            // nextProductsAvailable is checked against.
            RestClientManager.getInstance(context).searchCustomQueryProducts(
                query,
                object : AlgoliaCallback {
                    override fun onSuccess(`object`: Any?) {
                        val algoliaProductResponse = `object` as AlgoliaProductResponse
                        binding.progressBar.visibility = View.GONE
                        // Elvis binds tighter than ==, so a null list counts as 0. For example, 20
                        // models gives true, while 13 models or a null list gives false, which
                        // stops paging.
                        nextProductsAvailable =
                            algoliaProductResponse.algoliaProductModels?.size ?: 0 == 20
                        // The grid is filled from productModels, but the page-size check above
                        // counts algoliaProductModels.
                        val productModels = algoliaProductResponse.productModels
                        (context as Home).serviceHelper.dismiss()
                        if (page == 0) {
                            productList.clear()
                            productList.addAll(productModels)
                            if (productList.size > 0) {
                                binding.llNoData.visibility = View.GONE
                                binding.rvProducts.visibility = View.VISIBLE
                            } else {
                                binding.llNoData.visibility = View.VISIBLE
                                binding.rvProducts.visibility = View.GONE
                            }
                            binding.rvProducts.layoutManager =
                                GridLayoutManager(context, 2)
                            productsAdapter = ProductAdapter(
                                context,
                                this@VerticalCategoryView,
                                productList,
                                "CustomLandingFragment",
                                true
                            )
                            binding.rvProducts.adapter =
                                productsAdapter
                        } else if (page != 0) {
                            productsAdapter?.listProductData?.addAll(productModels)
                            productsAdapter?.notifyDataSetChanged()
                        }
                    }

                    // A failed first page clears the list and shows the no-data layout. A failed
                    // later page only hides the progress bar and leaves the shown products in
                    // place.
                    override fun onFail(error: Any?) {
                        binding.progressBar.visibility = View.GONE
                        (context as Home).serviceHelper.dismiss()
                        if (page == 0) {
                            productList.clear()
                            binding.llNoData.visibility = View.VISIBLE
                            binding.rvProducts.visibility = View.GONE
                        }

                    }

                }, 20, page
            )
        }
    }


    /**
     * The add-cart, add-image and container ids all add the product. For an 18+ product a snackbar
     * event is posted on the event bus first, and the product is still added. imgSub removes the
     * item from the basket, and clItemNotAvail opens the alternate-product screen. The grid is
     * re-bound after every click, including clicks on ids that match none of these.
     */
    override fun onItemClick(model: ProductModel?, view: View?) {
        when (view!!.id) {
            R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                if (model!!.isProductPg18) {
                    SharedHelpers.postPg18SnackBar(
                        model,
                        BusProvider.getInstance().eventBus
                    )
                }
                OrderUtils.addProduct(context, model,view)
            }
            R.id.imgSub -> {
                BasketManager.removeItem(model)
            }
            R.id.clItemNotAvail -> {
                context.startActivity(AlternateProductActivity.newInstance(context, model!!))
            }
        }
        binding.rvProducts.adapter?.notifyDataSetChanged()
    }

    /**
     * Required by OnItemClickListener; an address click does nothing in this view.
     */
    override fun onItemClick(address: UserAddress?) {

    }

    /**
     * Required by OnItemClickListener; a search-model click does nothing in this view.
     */
    override fun onItemClick(model: SearchProductModel?, v: View?) {

    }

}
