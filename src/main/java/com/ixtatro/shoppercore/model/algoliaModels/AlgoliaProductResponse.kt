/*
 * Holds one page of product search hits plus paging counts, and turns the hits into display-ready
 * ProductModel lists through AlgoliaProductModel's filters. Callers set retailerId and
 * isLimitedTimeSaving before asking for lists; the latter is passed on as the universal flag that
 * picks which time a promotion is checked against. Every list method clears and refills the same
 * products list and returns it, so a list returned earlier changes on the next call.
 */
package com.ixtatro.shoppercore.model.algoliaModels

import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.toIds
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AlgoliaProductResponse {
    @SerializedName("hits")
    @Expose
    var algoliaProductModels: ArrayList<AlgoliaProductModel>? = null

    @SerializedName("page")
    @Expose
    var currentPage = 0
        private set

    @SerializedName("queryID")
    @Expose
    var queryID: String? = null
        private set

    @SerializedName("nbPages")
    @Expose
    var numberOfPages = 0
        private set

    @SerializedName("nbHits")
    @Expose
    var totalHits = 0
        private set
    /**
     * Zero means DatabaseManager's selected retailer id is used when building lists.
     */
    var retailerId = 0
    private var selectedProductId = 0
    private val products = ArrayList<ProductModel>()

    var isLimitedTimeSaving = false
    /**
     * Each read rebuilds the shared products list through getProductModels(false).
     */
    val productModels: ArrayList<ProductModel>
        get() = getProductModels(false)

    fun setSelectedProductId(selectedProductId: Int) {
        this.selectedProductId = selectedProductId
    }

    fun getProductModels(isAlternatives: Boolean = false): ArrayList<ProductModel> {
        return getProductModels("", isAlternatives, null)
    }

    /**
     * Skips hits already in the retailer basket when isAlternatives is true and the hit whose id
     * matches itemToRemove, keeps only hits with a price and stock, then puts itemToRemove itself
     * at index 0. Throws if the hits were never set, since algoliaProductModels is dereferenced
     * with !!.
     */
    fun getAvailableProductModels(
        searchKey: String = "",
        isAlternatives: Boolean = false,
        itemToRemove: ProductModel?
    ): ArrayList<ProductModel> {
        products.clear()
        val ids = ArrayList<Int?>()
        if (isAlternatives) {
            for (p in BasketManager.getRetailerBasket()) {
                ids.add(p.id)
            }
        }
        for (model in algoliaProductModels!!.filter { item -> !ids.contains(item.id) }) {
            if (itemToRemove == null || model.id != itemToRemove.id) {
                val productModel: ProductModel? =
                    model.getAvailableProductModel(
                        searchKey,
                        if (retailerId == 0) DatabaseManager.getSelectedRetailerId() else retailerId,
                        isLimitedTimeSaving
                    )
                if ( productModel!=null) {
                    products.add(productModel)
                }
            }
        }
        if (itemToRemove != null) products.add(0, itemToRemove)
        return products
    }

    /**
     * Same as getAvailableProductModels but uses getProductModel, so hits with zero stock are
     * kept.
     */
    fun getProductModels(
        searchKey: String = "",
        isAlternatives: Boolean = false,
        itemToRemove: ProductModel?
    ): ArrayList<ProductModel> {
        products.clear()
        val ids = ArrayList<Int?>()
        if (isAlternatives) {
            for (p in BasketManager.getRetailerBasket()) {
                ids.add(p.id)
            }
        }
        for (model in algoliaProductModels!!.filter { item -> !ids.contains(item.id) }) {
            if (itemToRemove == null || model.id != itemToRemove.id) {
                val productModel: ProductModel? =
                    model.getProductModel(
                        searchKey,
                        if (retailerId == 0) DatabaseManager.getSelectedRetailerId() else retailerId,
                        isLimitedTimeSaving
                    )
                if ( productModel!=null) {
                    products.add(productModel)
                }
            }
        }
        if (itemToRemove != null) products.add(0, itemToRemove)
        return products
    }

    /**
     * Uses the session's service retailers for the lowest-price pick and attaches each kept hit's
     * full shop and promotion lists to its model.
     */
    fun getBrandProductModels(): ArrayList<ProductModel> {
        products.clear()
        val retailerIds: ArrayList<Int?> =
            ArrayList(SessionManager.getInstance().getServiceRetailers().toIds())

        for (model in algoliaProductModels!!) {
            val productModel = model.getBrandProductModel(retailerIds)
            if (productModel != null) {
                productModel.algoliaShops = model.shopModels
                productModel.algoliaPromotionalShops = model.promotionalShops
                products.add(productModel)
            }
        }
        return products
    }
}
