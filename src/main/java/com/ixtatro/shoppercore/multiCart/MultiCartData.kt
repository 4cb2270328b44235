/*
 * Gson model of one cart in the active-carts response; each @SerializedName key fills the property
 * below it, and the cart holds its product thumbnails, delivery slot and banners.
 */
package com.ixtatro.shoppercore.multiCart

import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.google.gson.annotations.SerializedName

class MultiCartData {
    @SerializedName("bg_photo_url")
    var photoUrl: String? = null

    @SerializedName("is_opened")
    var isOpened = false

    @SerializedName("id")
    var id = 0

    @SerializedName("company_name")
    var storeName: String? = null

    @SerializedName("products")
    var productsList: ArrayList<MultiCartProductsListData> = ArrayList<MultiCartProductsListData>()

    @SerializedName("delivery_slot")
    var deliverySlots: RetailerDeliverySlot? = null
    var banners: ArrayList<BannerModel>? = null
}
