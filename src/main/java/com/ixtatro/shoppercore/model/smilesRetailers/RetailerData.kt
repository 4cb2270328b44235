/*
 * Gson data class for one retailer in SmilesRetailersResponse.data. It carries English and Arabic
 * names, priority, featured and open flags, a slug, and a delivery slot that may be null.
 */
package com.ixtatro.shoppercore.model.smilesRetailers

import com.google.gson.annotations.SerializedName

data class RetailerData(
    @SerializedName("retailer_id") val retailerId: Int,
    @SerializedName("retailer_name") val retailerName: String,
    @SerializedName("retailer_name_ar") val retailerNameAr: String,
    @SerializedName("photo_url") val photoUrl: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("is_featured") val isFeatured: Boolean,
    @SerializedName("slug") val slug: String,
    @SerializedName("is_opened") val isOpened: Boolean,
    @SerializedName("delivery_slot") val deliverySlot: DeliverySlot?
)
