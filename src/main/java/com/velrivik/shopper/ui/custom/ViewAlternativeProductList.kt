/*
 * Shows a horizontal list of alternatives for one product, with the product itself always first.
 * The rest of the list is either its chosen replacement, or the session's stored selections
 * followed later by asynchronous search results. loadData must run first, because it sets the
 * lateinit product and listener that the search callback and configSearchProduct read.
 * configSearchProduct builds the adapter once on the products list and afterwards only notifies
 * it. isAttached, kept up to date by the window attach and detach callbacks, decides whether a
 * late search response is still applied.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.interfaces.AlternativesListener
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.model.algoliaModels.AlgoliaProductResponse
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.ui.adapter.AlternativesProductAdapter
import com.velrivik.shopper.webcalls.AlgoliaCallback
import com.velrivik.shopper.webcalls.RestClientManager

class ViewAlternativeProductList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnItemClick {

    private lateinit var listener: AlternativesListener
    private lateinit var product: ProductModel
    lateinit var recyclerView: RecyclerView
    /**
     * The same list object is handed to the adapter and is then cleared and refilled in place
     * rather than replaced.
     */
    var products = ArrayList<ProductModel>()
    var isAttached = true

    var adapter: AlternativesProductAdapter? = null
    /**
     * Stays null until a search response arrives; it is passed to the adapter at creation or later
     * through setQueryId.
     */
    private var queryId: String? = null

    init {
        val rootView: View = inflate(getContext(), R.layout.layout_recycler_view, null)

        recyclerView = rootView.findViewById<View>(R.id.recyclerView) as RecyclerView
        addView(rootView)
    }

    /**
     * Index 0 is always the product itself. Without a replacement, the search starts before the
     * session selections (keyed by getIdStr) are appended, so a later successful response clears
     * the list and rebuilds it from search results, dropping those selections.
     */
    fun loadData(productModel: ProductModel, listener: AlternativesListener) {
        this.product = productModel
        this.listener = listener
        products.clear()
        products.add(product)
        if (productModel.getReplacedProduct() == null) {
            searchQuery()
            val selectedProducts: ArrayList<ProductModel>? =
                SessionManager.getInstance().getProductList(this.product.getIdStr())
            if (selectedProducts != null) products.addAll(selectedProducts)
        } else {
            products.add(this.product.replacedProduct!!)
        }
        configSearchProduct()
    }

    private fun searchQuery() {
        val query = product.name
        // A blank name sends no request, so the list keeps what loadData put in it.
        if (query.trim { it <= ' ' }.isEmpty()) return

        val restClientManager: RestClientManager = RestClientManager.getInstance(getContext())
        // Captured so that the callback can check by identity whether loadData has since been
        // called with a different product.
        val requestedProduct = product
        restClientManager.searchAlternateProduct(query, product.id, object : AlgoliaCallback {
            override fun onSuccess(result: Any?) {
                // The view may be detached, or loaded with another product or a chosen
                // replacement, before the response arrives. In that case the result is dropped and
                // the list is left unchanged.
                if (!isAttached || requestedProduct !== product || product.replacedProduct != null) return
                val apr = result as AlgoliaProductResponse
                // queryId is stored before configSearchProduct so that the adapter receives the id
                // from this response.
                queryId = apr.queryID
                products.clear()
                products.add(product)
                products.addAll(apr.getProductModels(false))
                configSearchProduct()
            }

            override fun onFail(result: Any?) {
                if (!isAttached) return
            }

        })
    }

    private fun configSearchProduct() {
        recyclerView.setVisibility(VISIBLE)
        // The first call creates the adapter with whatever queryId holds at that moment, often
        // still null, and sets a horizontal layout manager; later calls only refresh the rows and
        // pass the current id.
        if (adapter == null) {
            adapter = AlternativesProductAdapter(getContext(), queryId, products, listener)
            recyclerView.setLayoutManager(LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false))
            recyclerView.setAdapter(adapter)
        } else {
            adapter!!.notifyDataSetChanged()
            adapter!!.setQueryId(queryId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }

    /**
     * Redraws just the clicked row; the adapter exists only after loadData has run.
     */
    override fun onItemClick(position: Int, data: Any?) {
        adapter!!.notifyItemChanged(position)
    }

}
