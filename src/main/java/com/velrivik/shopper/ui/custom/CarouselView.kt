/*
 * Horizontal product carousel that requests its products as soon as it is built. The response is
 * narrowed to publish-available items, basket items are removed, and the rest is handed to a
 * ProductAdapter. Tapping a product removes it from the list, notifies the adapter and reports it
 * to the ItemAddListener. The view hides itself when the list starts or becomes empty, or when the
 * request fails.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.interfaces.OnItemClickListener
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.products.CarouselResponse
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.search.SearchProductModel
import com.velrivik.shopper.model.userLocations.UserAddress
import com.velrivik.shopper.ui.adapter.ProductAdapter
import com.velrivik.shopper.utils.PushwooshManager
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class CarouselView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * May stay null; taps then still remove the product but nobody is told.
     */
    private var listener: ItemAddListener? = null

    /**
     * Assigned only in onSuccess, so reading it before a successful response throws.
     */
    lateinit var productAdapter: ProductAdapter
    fun setItemAddListener(listener: ItemAddListener) {
        this.listener = listener
    }

    init {
        init()
    }

    private fun init() {
        val view = View.inflate(context, R.layout.carousel_layout, null)
        addView(view)

        RestClientManager.getInstance(context).getCarouselProducts(object : MyCallback<CarouselResponse>() {
            override fun onSuccess(checkRetailerResponse: CarouselResponse) {
                var list = checkRetailerResponse.productList
                val retailerBasket = BasketManager.getRetailerBasket()
                // filterTo into a new ArrayList yields a mutable list, which the removals here and
                // in the click handler rely on.
                list = list.filterTo(ArrayList()) { it.isPublishAvailable }

                // products already in the basket are not offered again
                retailerBasket.forEach {
                    // remove matches by equals and drops only the first equal entry, once per
                    // basket item.
                    list.remove(it)
                }
                // The adapter is still built and attached below even when this hides the view.
                if (list.isEmpty()) {
                    this@CarouselView.visibility = View.GONE
                }

                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
                productAdapter = ProductAdapter(context, object : OnItemClickListener {
                    override fun onItemClick(productModel: ProductModel, v: View?) {
                        // The index is read before remove so notifyItemRemoved gets the position
                        // the product held; a product at index 2 is notified as removed at 2.
                        val indexOf = list.indexOf(productModel)
                        list.remove(productModel)
                        productAdapter.notifyItemRemoved(indexOf)
                        listener?.onItemAdded(productModel)
                        if (list.isEmpty()) {
                            this@CarouselView.visibility = View.GONE
                        }

                        PushwooshManager.trackEventAddCheckoutCarousel(productModel)
                    }

                    // Search-result and address clicks do nothing in this carousel.
                    override fun onItemClick(item: SearchProductModel?, v: View?) {

                    }

                    override fun onItemClick(item: UserAddress?) {
                    }

                }, list, "BasketCarousel", false, 3)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = productAdapter

            }

            override fun onFail(error: ElErrorModel) {
                this@CarouselView.visibility = View.GONE
            }
        })
    }

    interface ItemAddListener {
        fun onItemAdded(item: ProductModel)
    }

}
