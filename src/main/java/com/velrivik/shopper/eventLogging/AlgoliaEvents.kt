/*
 * Sends search-attributed add-to-cart, view and purchase events to Algolia Insights, and keeps in
 * app preferences a map from search query id to the product ids added to the cart after that
 * query. addItem adds to that map, and purchaseOrder later reads it, reports for each query the
 * ordered products it holds, then clears it. Calls to Insights happen only when the application's
 * logging flag is on, but the map is updated regardless of the flag. One shared instance comes
 * from getInstance.
 */
package com.velrivik.shopper.eventLogging

import android.text.TextUtils
import android.util.Log

import com.algolia.instantsearch.insights.Insights
import com.algolia.instantsearch.insights.event.EventObjects.IDs
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.utils.AppPreferences

class AlgoliaEvents {
    private val KEY_ADD_TO_CART = "add_to_cart"
    private val KEY_ORDER_PURCHASE = "order_purchased"
    private val KEY_VIEW_ITEM = "ViewItem"

    fun addItem(queryId: String?, productId: String, size: Int) {
        val addedProducts = AppPreferences.getAlgoliaAddToCartModel()
        // An empty or null query id means there is no search to credit, so nothing is stored, sent
        // or logged.
        if (!TextUtils.isEmpty(queryId)) {
            var productsIds: ArrayList<String>? = addedProducts[queryId]
            if (productsIds == null) productsIds = ArrayList()
            // A product id already listed for this query is not stored twice, but the click event
            // below is still sent on each call.
            if (!checkIfProductAlreadyAdded(productsIds, productId)) {
                productsIds.add(productId)
                addedProducts[queryId!!] = productsIds
            }
            if (MyApplication.getInstance().isLoggingEnabled) {
                Insights.shared()?.clickedAfterSearch(KEY_ADD_TO_CART, queryId!!, IDs(productId), listOf(size), System.currentTimeMillis())
            }
            Log.d("LocalLogsAlgolia", "$KEY_ADD_TO_CART: QueryId: $queryId, ProductId: $productId")
            // The map is written back even when nothing changed.
            AppPreferences.saveAlgoliaAddToCart(addedProducts)
        }
    }

    private fun checkIfProductAlreadyAdded(productsIds: ArrayList<String>, productId: String): Boolean {
        // The empty check only shortcuts the lookup, since contains on an empty list also returns
        // false.
        return if (productsIds.isEmpty()) false else productsIds.contains(productId)
    }

    fun viewItem() {
        // EventsData.product must be set before this call, or the !! throws.
        val product = EventsData.product!!
        Log.d("LocalLogsAlgolia", "$KEY_VIEW_ITEM: ${product.name}")
        if (MyApplication.getInstance().isLoggingEnabled) {
            Insights.shared()?.viewed(KEY_VIEW_ITEM, IDs(product.getIdStr()), System.currentTimeMillis())
        }
    }

    fun purchaseOrder(products: List<ProductModel>) {
        val addedProducts = AppPreferences.getAlgoliaAddToCartModel()
        if (addedProducts.isNotEmpty()) {
            for (queryId in addedProducts.keys) {
                // Keys come from the same map, so the lookup here is never null.
                val productsIds: ArrayList<String> = addedProducts[queryId]!!
                val availableProductsByQuery = getAvailableAddToCartItems(products, productsIds)
                if (!availableProductsByQuery.isEmpty()) {
                    Log.d("LocalLogsAlgolia", "$KEY_ORDER_PURCHASE: QueryId: $queryId, ProductIds: ${IDs(availableProductsByQuery)}")
                    if (MyApplication.getInstance().isLoggingEnabled) {
                        Insights.shared()?.convertedAfterSearch(KEY_ORDER_PURCHASE, queryId, IDs(availableProductsByQuery), System.currentTimeMillis())
                    }
                }
            }
            // Cleared after every query is handled, including those with no matching product, so
            // the next order starts from an empty map.
            AppPreferences.saveAlgoliaAddToCart(null)
        }
    }

    // Ids of the added products that are part of the order; all of them once every one was found
    private fun getAvailableAddToCartItems(products: List<ProductModel>, addedProducts: ArrayList<String>): ArrayList<String> {
        val productIds = ArrayList<String>()
        for (product in products) {
            // Checked before each product: with added ids [a, b] and an order of a, b, c, both are
            // matched by the time c is reached, so the added list itself is returned.
            if (productIds.size == addedProducts.size) return addedProducts
            if (addedProducts.contains(product.productId.toString())) productIds.add(product.productId.toString())
        }
        return productIds
    }

    companion object {
        private var instance: AlgoliaEvents? = null

        fun getInstance(): AlgoliaEvents {
            // Created on the first call and reused on every later one.
            if (instance == null) instance = AlgoliaEvents()
            return instance!!
        }
    }
}
