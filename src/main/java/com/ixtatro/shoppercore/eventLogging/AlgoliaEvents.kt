/*
 * Reports product views, suggestion clicks, add-to-cart clicks and purchases to the Algolia
 * Insights API, and keeps a map in AppPreferences from search query key to the products added to
 * the cart under that query. addItem and addItemFromSearch add entries to that map, and
 * purchaseOrder later reads it, matches it against the ordered products, sends one conversion
 * event per query key and then clears it. Events go out either through the shared Insights
 * instance or through a new InsightsClient whose push runs inside Coroutines.onIO. Sending depends
 * on ShopperCoreData's isLoggingEnabled, but the map is saved or cleared whether or not logging is
 * on.
 */
package com.ixtatro.shoppercore.eventLogging

import android.text.TextUtils
import com.algolia.client.api.InsightsClient
import com.algolia.client.model.insights.ClickEvent
import com.algolia.client.model.insights.ClickedObjectIDsAfterSearch
import com.algolia.client.model.insights.ConversionEvent
import com.algolia.client.model.insights.ConvertedObjectIDsAfterSearch
import com.algolia.client.model.insights.InsightsEvents
import com.algolia.client.model.insights.ViewEvent
import com.algolia.client.model.insights.ViewedObjectIDs
import com.algolia.instantsearch.insights.Insights
import com.algolia.instantsearch.insights.InsightsException
import com.algolia.instantsearch.insights.event.EventObjects
import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.ui.search.repository.AlgoliaRepository
import com.ixtatro.shoppercore.utils.AppConstant
import com.ixtatro.shoppercore.utils.AppPreferences

class AlgoliaEvents {

    companion object {
        /**
         * These four values are sent as the eventName of the matching Insights events.
         */
        private const val KEY_SUGGESTION_CLICK = "suggestion_click"
        private const val KEY_VIEW_ITEM = "ViewItem"
        private const val KEY_ADD_TO_CART = "add_to_cart"
        private const val KEY_ORDER_PURCHASE = "order_purchased"

        private var instance: AlgoliaEvents? = null

        /**
         * The object is created on the first call and the same one is returned afterwards.
         */
        fun getInstance(): AlgoliaEvents {
            if (instance == null) {
                instance = AlgoliaEvents()
            }
            return instance!!
        }
    }

    /**
     * Returns whether the exact entry is already stored; an empty list gives false.
     */
    private fun checkIfProductAlreadyAdded(productsIds: ArrayList<String>, productId: String): Boolean {

        if (productsIds.isEmpty()) return false
        return productsIds.contains(productId)
    }

    /**
     * Works out which stored cart entries were actually ordered. Each entry is split on "-": part
     * 1 is taken as the product id when present, otherwise the whole entry. Each product whose id
     * is in that set is then mapped back to its object id. Example: entries ["abc-42", "77"] and
     * products with ids 42, 77 and 99 give ids {42, 77} and the result ["abc", "77"]. A product
     * that appears twice in products yields its id twice.
     */
    private fun getAvailableAddToCartItems(products: List<ProductModel>, addedProducts: ArrayList<String>): ArrayList<String> {

        val productsToPurchase = ArrayList<String>()

        for (addedProductId in addedProducts) {

            val productId = addedProductId.split("-")

            if (productId.size > 1) {
                productsToPurchase.add(productId[1])
            } else {
                productsToPurchase.add(productId[0])
            }
        }

        val productsToPurchaseObjectId = ArrayList<String>()

        products.forEach { model ->

            if (productsToPurchase.contains(model.productId.toString())) {

                val objectId = getObjectIdOrProductId(model.productId.toString(), addedProducts)
                productsToPurchaseObjectId.add(objectId)
            }
        }

        return productsToPurchaseObjectId
    }

    /**
     * Returns the part before the first "-" of the first entry whose product id equals
     * productId. An entry with no "-" is returned whole. If no entry matches, the result is "".
     */
    private fun getObjectIdOrProductId(productId: String, addedProducts: ArrayList<String>): String {

        addedProducts.forEach { value ->

            val data = value.split("-")
            // This takes the same part as getAvailableAddToCartItems, so both methods agree on
            // which part of an entry is the product id.
            if ((if (data.size > 1) data[1] else data[0]) == productId) {

                return data[0]

            }
        }

        return ""
    }

    /**
     * Nothing is sent when queryId is empty, so a product view opened without a search query id is
     * silently dropped. Only building the client is inside the try; the push itself runs later on
     * the IO coroutine.
     */
    private fun viewSearchItem(queryId: String, index: String, productId: String, position: Int) {

        if (TextUtils.isEmpty(queryId) || ShopperCoreData.getInstance().isLoggingEnabled.not()) return
        try {
            val insightsClient = InsightsClient(ShopperInitializer.initializeShopper().algoliaAppId, ShopperInitializer.initializeShopper().algoliaApiKey, "de")

            Coroutines.onIO {
                insightsClient.pushEvents(InsightsEvents(listOf(ViewedObjectIDs(
                    eventName = KEY_VIEW_ITEM,
                    eventType = ViewEvent.View,
                    index = index,
                    objectIDs = listOf(productId),
                    authenticatedUserToken = AppPreferences.getUserId(),
                    userToken = AppPreferences.getUserId()!!
                )))).message
            }
        } catch (e: InsightsException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores plain product ids under a key made from the query id and the products index name, for
     * example "q1-products". purchaseOrder later splits this key on "-" to get the query id and
     * the index. Nothing is stored or sent when queryId is null or empty.
     */
    fun addItem(queryId: String?, productId: String, size: Int) {

        val algoliaAddToCartModel = AppPreferences.getAlgoliaAddToCartModel()

        if (!TextUtils.isEmpty(queryId)) {

            val newQueryID = "$queryId-${AppConstant.algoliaProductsIndexName}"
            var addedProducts = algoliaAddToCartModel[newQueryID] ?: ArrayList()

            // Prevents the same product from being added twice under one query, so the conversion
            // event lists each product once.
            val addedB4 = checkIfProductAlreadyAdded(addedProducts, productId)

            if (addedB4.not()) {

                addedProducts.add(productId)
                algoliaAddToCartModel[newQueryID] = addedProducts
            }

            if (ShopperCoreData.getInstance().isLoggingEnabled) {
                try {
                    val insights = Insights.shared()
                    // The click goes through the shared Insights instance, which may be null, and
                    // then no click is sent. Size is passed as the position.
                    insights?.clickedAfterSearch(
                        KEY_ADD_TO_CART,
                        queryId!!,
                        EventObjects.IDs(productId),
                        listOf(size),
                        System.currentTimeMillis()
                    )
                } catch (e: InsightsException) {
                }
            }

            // The map is saved even when logging is off, so a later purchase can still use it.
            AppPreferences.saveAlgoliaAddToCart(algoliaAddToCartModel)
        }
    }

    /**
     * Unlike addItem, the key is queryId exactly as passed, and each entry is stored as
     * "objectId-productId". That lets purchaseOrder send object ids while matching ordered
     * products by product id.
     */
    fun addItemFromSearch(queryId: String?, objectId: String, productId: String, size: Int) {

        val algoliaAddToCartModel = AppPreferences.getAlgoliaAddToCartModel()

        if (!TextUtils.isEmpty(queryId)) {

            val newQueryId = queryId!!
            var addedProducts = algoliaAddToCartModel[newQueryId] ?: ArrayList()
            val addedB4 = checkIfProductAlreadyAdded(addedProducts, "$objectId-$productId")

            if (addedB4.not()) {

                addedProducts.add("$objectId-$productId")
                algoliaAddToCartModel[newQueryId] = addedProducts
            }

            if (ShopperCoreData.getInstance().isLoggingEnabled) {
                try {

                    // Part 0 of the key is the query id and part 1 the index. A key with no "-" is
                    // sent to the "Shop" index.
                    val queryIdArray = newQueryId.split("-")

                    val insightsClient = InsightsClient(
                        ShopperInitializer.initializeShopper().algoliaAppId,
                        ShopperInitializer.initializeShopper().algoliaApiKey,
                        "de"
                    )

                    Coroutines.onIO {
                        insightsClient.pushEvents(
                            InsightsEvents(
                                listOf(
                                    ClickedObjectIDsAfterSearch(
                                        eventName = KEY_ADD_TO_CART,
                                        eventType = ClickEvent.Click,
                                        index = if (queryIdArray.size > 1) queryIdArray[1] else "Shop",
                                        objectIDs = listOf(objectId),
                                        positions = listOf(size),
                                        queryID = queryIdArray[0],
                                        authenticatedUserToken = AppPreferences.getUserId(),
                                        userToken = AppPreferences.getUserId()!!
                                    )
                                )
                            )
                        ).message
                    }
                } catch (e: InsightsException) {
                    e.printStackTrace()
                }
            }

            AppPreferences.saveAlgoliaAddToCart(algoliaAddToCartModel)
        }
    }

    /**
     * Sends a conversion event for the ordered products that were added to the cart
     * after a search, then clears the stored add-to-cart data.
     * @param products
     */
    fun purchaseOrder(products: List<ProductModel>) {

        // Each key yields at most one conversion event, and only when at least one of its stored
        // entries matches an ordered product.
        val algoliaAddToCartModel = AppPreferences.getAlgoliaAddToCartModel()

        if (algoliaAddToCartModel.isNotEmpty()) {

            val convertedObjectIDsAfterSearch = ArrayList<ConvertedObjectIDsAfterSearch>()

            for (queryId in algoliaAddToCartModel.keys) {

                // The key comes from the map's own key set, so the lookup finds a list.
                var addedProducts = algoliaAddToCartModel[queryId]!!
                val productsToPurchase = getAvailableAddToCartItems(products, addedProducts)

                if (productsToPurchase.isNotEmpty()) {

                    val eventObjectsIds = EventObjects.IDs(productsToPurchase)
                    // Part 0 is sent as the query id and part 1 as the index. With no "-" the
                    // suggestion index is used.
                    val queryIdArray = queryId.split("-")

                    convertedObjectIDsAfterSearch.add(
                        ConvertedObjectIDsAfterSearch(
                            eventName = KEY_ORDER_PURCHASE,
                            eventType = ConversionEvent.Conversion,
                            index = if (queryIdArray.size > 1) queryIdArray[1] else AlgoliaRepository.algoliaShopSuggestionIndexName,
                            objectIDs = productsToPurchase,
                            queryID = queryIdArray[0],
                            authenticatedUserToken = AppPreferences.getUserId(),
                            userToken = AppPreferences.getUserId()!!
                        )
                    )
                }
            }


            // Events are built even when logging is off, but they are only pushed when it is on.
            if (ShopperCoreData.getInstance().isLoggingEnabled) {

                try {

                    val insightsClient = InsightsClient(
                        ShopperInitializer.initializeShopper().algoliaAppId,
                        ShopperInitializer.initializeShopper().algoliaApiKey,
                        "de"
                    )

                    Coroutines.onIO {
                        // Any failure during the push is caught here, inside the coroutine, and is
                        // not reported anywhere.
                        try {
                            insightsClient.pushEvents(InsightsEvents(convertedObjectIDsAfterSearch)).message
                        } catch (ex: Exception) {

                        }
                    }
                } catch (e: InsightsException) {
                    e.printStackTrace()
                }
            }

            // The stored cart data is cleared after every purchase with a non-empty map, whether
            // or not anything matched or was sent. Cart entries from earlier searches therefore
            // never count toward a later order.
            AppPreferences.saveAlgoliaAddToCart(null)
        }
    }

    /**
     * The suggestion text is sent as the object id. The position sent is position + 1, so position
     * 0 is reported as 1.
     */
    fun suggestionClicked(queryId: String, query: String, position: Int) {

        if (TextUtils.isEmpty(queryId) || ShopperCoreData.getInstance().isLoggingEnabled.not()) return
        try {
            val insightsClient = InsightsClient(ShopperInitializer.initializeShopper().algoliaAppId, ShopperInitializer.initializeShopper().algoliaApiKey, "de")
            Coroutines.onIO {
                try {
                    insightsClient.pushEvents(InsightsEvents(listOf(
                        ClickedObjectIDsAfterSearch(
                            eventName = KEY_SUGGESTION_CLICK,
                            eventType = ClickEvent.Click,
                            index = AlgoliaRepository.algoliaShopSuggestionIndexName,
                            objectIDs = listOf(query),
                            positions = listOf(position + 1),
                            queryID = queryId,
                            authenticatedUserToken = AppPreferences.getUserId(),
                            userToken = AppPreferences.getUserId()!!
                        )))).message
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: InsightsException) {
            e.printStackTrace()
        }
    }

    /**
     * A keyword suggestion picked from a shopping list search; reported like suggestionClicked.
     */
    fun keywordSuggestionClicked(queryId: String, objectId: String, position: Int) =
        suggestionClicked(queryId, objectId, position)

    /** Where a universal search was started from. */
    enum class AlgoliaSearchSources {
        SEARCH, TRENDING, LOCAL
    }

    /**
     * EventsData.product must be set before this is called, even when logging is off, because it
     * is read before the logging check.
     */
    fun viewItem(index: String = AppConstant.algoliaProductsIndexName, position: Int) {

        val product = EventsData.product!!
        val productName = product.name

        if (ShopperCoreData.getInstance().isLoggingEnabled) {

            try {
                // Indexes whose name contains "Shop" are reported through viewSearchItem with the
                // search query id and the product's objectId. If SearchFragment.queryID is null,
                // it becomes "" and no event is sent.
                if (index.contains("Shop")) {

                    val queryId = SearchFragment.queryID ?: ""
                    val objectId = product.objectId!!

                    viewSearchItem(queryId, index, objectId, position)

                } else {
                    // Other indexes send a view without a query id through the shared Insights
                    // instance for that index, using the product's idStr.
                    val insights = Insights.shared(index)
                    val productId: String = product.idStr
                    insights.viewed(KEY_VIEW_ITEM, EventObjects.IDs(productId), System.currentTimeMillis())
                }
            } catch (e: InsightsException) {
            }
        }
    }
}
