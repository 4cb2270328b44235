/*
 * Gson model for a shipment whose getBasketList copies each item's quantity and virtual flag onto
 * that item's ProductModel and collects those products in productList. The same pass sets
 * isLatestBasket to true when there are no items, or when the updated_at time of any item, read as
 * milliseconds, is later than the last basket update time kept in SessionManager. productList is
 * only filled by getBasketList, so call it before reading the list.
 */
package com.ixtatro.shoppercore.model.products.shipment

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.SerializedName

data class Shipments(
    @SerializedName("shipment_delivery_time")
    var shipmentDeliveryTime: Long? = null,
    @SerializedName("selected_usid")
    var selectedUsid: Long? = null,
    @SerializedName("shipment_type")
    var shipmentType: Int? = null,
    @SerializedName("items")
    var items: ArrayList<Items> = arrayListOf(),
) {
    private var isLatestBasket = false
    /**
     * Holds the same ProductModel objects as items, so a change made through this list also shows
     * through item.product.
     */
    val productList = ArrayList<ProductModel>()
    fun getBasketList() {
        // Clearing first means a repeated call rebuilds the list instead of adding the products a
        // second time.
        productList.clear()
        isLatestBasket = items.size == 0
        val lastBasketUpdateTime: Long = SessionManager.getInstance().lastBasketUpdateTime
        for (item in items) {
            val myProductsModel = item.product
            if (myProductsModel != null) {
                myProductsModel.productType =
                    myProductsModel.productType
                // Once one item is found newer, the dates of the items after it are not parsed.
                if (!isLatestBasket) {
                    isLatestBasket = AppUtils.getMillisFromDate(item.updatedAt) > lastBasketUpdateTime
                }
                val quantity: Int = item.quantity
                try {
                    // The promotion is copied into tempPromotion, and isPromotionAlreadyAvailable
                    // records whether the product came with one.
                    if (myProductsModel.promotion != null) {
                        myProductsModel.tempPromotion = myProductsModel.promotion
                        myProductsModel.isPromotionAlreadyAvailable = true
                    } else {
                        myProductsModel.isPromotionAlreadyAvailable = false
                    }
                    myProductsModel.quantity = quantity
                    myProductsModel.isVirtual = item.isVirtual
                    productList.add(myProductsModel)
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
