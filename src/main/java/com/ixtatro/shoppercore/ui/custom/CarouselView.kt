/*
 * A horizontal product carousel that, when a retailer is selected, requests top cart items once
 * during construction. It drops unpublished products and anything already in the retailer basket,
 * then shows the rest through a ProductAdapter. Tapping a product removes it from the list and
 * reports it through ItemAddListener. The view hides itself when the list becomes empty or the
 * request fails. setItemAddListener must run before the response arrives for the adapter to get
 * the ServiceHelper, because the helper is handed over only when the adapter is created.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class CarouselView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    internal var listener: ItemAddListener? = null
    private var serviceHelper: ServiceHelper? = null
    private var productsResponseMyCallback: MyCallback<TopProductsResponse>? = null
    /**
     * Assigned only in onSuccess, so reading it before a successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productAdapter: ProductAdapter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        init()
    }

    private fun init() {
        val holder = inflate(context, R.layout.eg_carousel_layout, null)
        addView(holder)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // With no selected retailer, no request is made and the recycler stays empty while the
        // view stays visible.
        DatabaseManager.getSelectedRetailer() ?: return
        RestClientManager.getInstance(context).getTopCartItems(0, object : MyCallback<TopProductsResponse>() {
            override fun onSuccess(result: TopProductsResponse) {

                var products = result.getProductList()
                val retailerBasket = BasketManager.getRetailerBasket()
                // toCollection(ArrayList()) produces a mutable list, which the basket removals
                // below and the click handler both change.
                products = products.filter { it.isPublishAvailable }.toCollection(ArrayList())

                // ArrayList.remove matches by equals and drops only the first match, so each
                // basket entry removes at most one product.
                for (model in retailerBasket) {
                    products.remove(model)
                }
                // An empty list hides the view, but the layout manager and adapter are still set
                // up below.
                if (products.isEmpty())
                    visibility = View.GONE

                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView.layoutManager = manager
                val onItemClick: OnItemClickListener = object : OnItemClickListener {
                    override fun onItemClick(item: UserAddress) {

                    }

                    override fun onItemClick(item: SearchProductModel, holder: View) {

                    }

                    // The index is read before removal so notifyItemRemoved gets the old position;
                    // for example, tapping the third of five products removes index 2 and leaves
                    // four. The listener hears about the product only after the list has changed.
                    override fun onItemClick(productModel: ProductModel, holder: View) {
                        val productIndex = products.indexOf(productModel)
                        products.remove(productModel)
                        productAdapter.notifyItemRemoved(productIndex)
                        this@CarouselView.listener?.onItemAdded(productModel)
                        if (products.isEmpty())
                            visibility = View.GONE
                    }

                }
                // A new adapter is created on each successful response, over the filtered list and
                // the currently selected retailer id.
                productAdapter = ProductAdapter(context, DatabaseManager.getSelectedRetailerId(),
                        onItemClick, products, "BasketCarousel", false, 1)
                productAdapter.setServiceHelper(serviceHelper)
                recyclerView.adapter = productAdapter
            }

            // Any failed request hides the whole carousel.
            override fun onFail(error: ElErrorModel) {
                visibility = View.GONE
            }
        })
    }

    /**
     * The listener is read at each tap, while the serviceHelper reaches the adapter only if it is
     * set before onSuccess runs.
     */
    fun setItemAddListener(serviceHelper: ServiceHelper, itemAddListener: ItemAddListener) {
        this.serviceHelper = serviceHelper
        listener = itemAddListener
    }

    /**
     * Receives each product the user taps, after that product has left the carousel's list.
     */
    interface ItemAddListener {
        fun onItemAdded(product: ProductModel)
    }
}
