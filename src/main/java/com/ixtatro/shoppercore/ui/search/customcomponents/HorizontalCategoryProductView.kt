/*
 * Displays a landing component with a title, a row of sub-category filters and a horizontal
 * product list. populate builds the filter row and loads products for the first filter's query.
 * Tapping a filter shows Home's progress dialog and reloads the list with that filter's query.
 * getProducts runs the AlgoliaRepository search on the IO dispatcher in the host's lifecycleScope,
 * and it posts view changes to rvProducts so they run on the main thread. Product taps come back
 * through onItemClick, which changes the basket or opens alternatives and then refreshes the list.
 * The context must be a Home activity, because it is cast to Home in several places.
 */
package com.ixtatro.shoppercore.ui.search.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgProductHorizontalCategoryViewBinding
import com.ixtatro.shoppercore.getAllVerticalProductQueriesList
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.search.adapter.SubCategoryHorizontalTitleAdapter
import com.ixtatro.shoppercore.ui.search.repository.AlgoliaRepository
import com.ixtatro.shoppercore.ui.search.repository.SearchResult
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.OrderUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HorizontalCategoryProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), OnItemClickListener {
    /**
     * Inflated with attach set to true, so the layout's children become children of this
     * ConstraintLayout at construction.
     */
    val binding: EgProductHorizontalCategoryViewBinding =
        EgProductHorizontalCategoryViewBinding.inflate(LayoutInflater.from(context), this, true)
    var selectedPosition = -1
    var clickedPos: Int? = 0
    var limit = 50
    private var subCategoryAdapter: SubCategoryHorizontalTitleAdapter? = null
    var nextProductsAvailable = false
    var allQueries: ArrayList<String> = arrayListOf()
    var queriedString: String? = ""
    /**
     * The list handed to ProductAdapter; a first-page result clears and refills it in place.
     */
    var productList: ArrayList<ProductModel> = arrayListOf()
    private var productsAdapter: ProductAdapter? = null
    var page = 0
    var listener: EndlessRecyclerViewScrollListener? = null

    fun populate(componentModel: CustomLandingComponentModel) {

        binding.llNoData.isGone = true
        allQueries = componentModel.filters.getAllVerticalProductQueriesList()
        setSubCategoryAdapter(componentModel)
        binding.tvCategoryName.text = componentModel.title

        binding.rvProducts.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        // With an empty filters list the query is "", and the search still runs.
        val query = componentModel.filters.firstOrNull()?.query ?: ""
        getProducts(query, 0)
    }

    fun getProducts(query: String, page: Int) {
        (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.IO) {
            val result = AlgoliaRepository().getProducts(query)
            when (result) {
                is SearchResult.Success -> {
                    (context as Home).serviceHelper.dismiss()
                    val data = result.data as ArrayList<ProductModel>
                    // Page 0 replaces the whole list and builds a new adapter; any other page
                    // appends to the current adapter's list.
                    if (page == 0) {
                        // Update the UI based on the available data
                        binding.rvProducts.post {
                            // The list is cleared and refilled inside post, on the main thread,
                            // where the adapter reads it.
                            productList.clear()
                            productList.addAll(data)

                            // For example, a query with 0 hits shows llNoData and hides the list,
                            // while 1 or more hits do the reverse.
                            if (productList.size > 0) {
                                binding.llNoData.visibility = GONE
                                binding.rvProducts.visibility = VISIBLE
                            } else {
                                binding.llNoData.visibility = VISIBLE
                                binding.rvProducts.visibility = GONE
                            }

                            // Set the layout manager and update the product adapter
                            binding.rvProducts.setLayoutManager(
                                LinearLayoutManager(
                                    context, LinearLayoutManager.HORIZONTAL, false
                                )
                            )
                            // This view is the adapter's click listener, so product taps arrive in
                            // onItemClick(ProductModel, View).
                            productsAdapter = ProductAdapter(
                                context, this@HorizontalCategoryProductView, productList, "CustomLandingFragment", false
                            )
                            binding.rvProducts.adapter = productsAdapter
                        }
                    } else {
                        // Appends to the list the adapter holds; notifyDataSetChanged then rebinds
                        // every row.
                        productsAdapter?.listProductData?.addAll(data)
                        productsAdapter?.notifyDataSetChanged()
                    }
                }

                is SearchResult.Error -> {
                    (context as Home).serviceHelper.dismiss()

                    // Any error shows the no-data state, whatever page was requested.
                    binding.rvProducts.post {
                        binding.llNoData.visibility = VISIBLE
                        binding.rvProducts.visibility = GONE
                    }
                }
            }
        }
    }

    private fun setSubCategoryAdapter(componentModel: CustomLandingComponentModel) {
        subCategoryAdapter =
            SubCategoryHorizontalTitleAdapter(ArrayList(componentModel.filters)) { position, subCategory ->
                clickedPos = position
                page = 0
                (context as Home).serviceHelper.showDialog(context)
                queriedString = subCategory.query
                val queriedString = subCategory.query

                getProducts(queriedString, 0)
            }

        binding.rvProductSubCategories.setLayoutManager(
            LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
        )
        // Starts the filter row at its first entry.
        binding.rvProductSubCategories.scrollToPosition(0)
        binding.rvProductSubCategories.adapter = subCategoryAdapter
    }

    /**
     * These two overloads are required by OnItemClickListener and do nothing here.
     */
    override fun onItemClick(item: SearchProductModel?, v: View?) {
    }

    override fun onItemClick(item: UserAddress?) {

    }

    override fun onItemClick(item: ProductModel?, v: View?) {
        // v must not be null. An id not listed here skips to the refresh below.
        when (v!!.id) {
            R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                // For products marked isProductPg18, a snackbar event is posted first, and the
                // product is still added.
                if (item!!.isProductPg18) {
                    SharedHelpers.postPg18SnackBar(item, BusProvider.getInstance().eventBus)
                }
                OrderUtils.addProduct(context, item, v)
            }

            R.id.imgSub -> {
                BasketManager.removeItem(item)
            }

            R.id.clItemNotAvail -> {
                // Opens AlternateProductActivity for the product that is not available.
                val intent = AlternateProductActivity.newInstance(context, item!!)
                context.startActivity(intent)
            }
        }

        // Runs after every click, including ids that match no case, so the rows show basket
        // changes.
        binding.rvProducts.adapter?.notifyDataSetChanged()
    }
}
