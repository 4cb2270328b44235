/*
 * Builds tracking events as Gson JSON trees and posts each one through
 * RestClientManager.sendTopSortEvent. Every event carries occurredAt from getDate, opaqueUserId
 * from AppPreferences and an id made from the current epoch milliseconds. The event is placed in a
 * one-element array under a key that names its kind: clicks, impressions, purchases, or the
 * caller's type. Nothing is sent unless SessionManager has a current activity, but the preference
 * and session-set updates made before that check are kept either way. Impression dedup sets live
 * in SessionManager, and add-to-cart counts kept in AppPreferences are cleared by purchaseEvent.
 */
package com.ixtatro.shoppercore.eventLogging

import android.os.Build
import android.text.TextUtils
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TopSortEvents private constructor() {
    /**
     * Returns the current time as an ISO-8601 style string with a zone offset. On API 24 and above
     * the XXX pattern gives an offset such as +05:30; older versions use Z, which gives +0530.
     */
    private fun getDate(): String {
        val dateFormat: SimpleDateFormat
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
            dateFormat.format(Date())
        } else {
            dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            dateFormat.format(Date())
        }
    }

    /**
     * Sends one click attributed to the product. Unlike productEvent, it sends even if
     * resolvedBidId is empty and stores nothing in preferences.
     */
    fun addToCart(product: ProductModel, resolvedBidId: String) {
        val arr = JsonArray()
        val json = JsonObject()
        val json2 = JsonObject()
        json2.addProperty("id", product.id.toString())
        json2.addProperty("type", "product")
        json.add("additionalAttribution", json2)
        json.addProperty("resolvedBidId", resolvedBidId)
        json.addProperty("occurredAt", getDate())
        json.addProperty("opaqueUserId", AppPreferences.getUserId())
        // Millisecond ids can repeat if two events are built within the same millisecond.
        json.addProperty("id", System.currentTimeMillis().toString())
        arr.add(json)
        val mActivity = SessionManager.getInstance().currentActivity
        if (mActivity != null) {
            val jsonObject = JsonObject()
            jsonObject.add("clicks", arr)
            RestClientManager.getInstance(mActivity).sendTopSortEvent(jsonObject)
        }
    }

    /**
     * Reads the banner and its type from the shared EventsData state, so those must be set before
     * calling. Nothing is sent when there is no banner or its resolvedBidId is empty.
     */
    fun bannerEvent() {
        val allBannerModel: BannerModel? = EventsData.allBannerModel
        if (allBannerModel != null && !TextUtils.isEmpty(allBannerModel.resolvedBidId)) {
            val bannerType = EventsData.bannerType
            // A BannerView is sent as an impression, once per resolvedBidId per session. Any other
            // type is sent as a click every time.
            if (bannerType.equals("BannerView")) {
                if (SessionManager.getInstance().viewedTopSortBannerIds.contains(allBannerModel.resolvedBidId)) {
                    return
                }
                SessionManager.getInstance().viewedTopSortBannerIds.add(allBannerModel.resolvedBidId)
            }
            val allBannerModel2: BannerModel = EventsData.allBannerModel!!
            val arr = JsonArray()
            val json = JsonObject()
            // Vendor attribution uses only the first brand and is left out when the brand list is
            // empty.
            if (!AppUtils.isEmpty(allBannerModel.brands)) {
                val json2 = JsonObject()
                json2.addProperty("id", allBannerModel2.brands!![0].id.toString())
                json2.addProperty("type", "vendor")
                json.add("additionalAttribution", json2)
            }
            json.addProperty("resolvedBidId", allBannerModel2.resolvedBidId)
            json.addProperty("occurredAt", getDate())
            json.addProperty("opaqueUserId", AppPreferences.getUserId())
            json.addProperty("id", System.currentTimeMillis().toString())
            arr.add(json)
            val mActivity = SessionManager.getInstance().currentActivity
            if (mActivity != null) {
                val jsonObject = JsonObject()
                jsonObject.add(if (TextUtils.equals(bannerType, "BannerView")) "impressions" else "clicks", arr)
                RestClientManager.getInstance(mActivity).sendTopSortEvent(jsonObject)
            }
        }
    }

    /**
     * The type string becomes the top-level key. "impressions" is sent once per product.id per
     * session, and any other value is counted as an add-to-cart. Nothing happens when resolvedId
     * is empty.
     */
    fun productEvent(product: ProductModel, type: String) {
        if (!TextUtils.isEmpty(product.resolvedId)) {
            if (type == "impressions") {
                if (SessionManager.getInstance().viewedProductIds.contains(product.id)) {
                    return
                }
                SessionManager.getInstance().viewedProductIds.add(product.id)
            } else {
                // The per-productId counter goes from no entry to 1, or from 2 to 3, and is
                // written back at once.
                val topSortAddToCart = AppPreferences.getTopSortAddToCart()
                if (topSortAddToCart.containsKey(product.productId)) {
                    val i = topSortAddToCart[product.productId]!!.toInt()
                    topSortAddToCart[product.productId] = i + 1
                } else {
                    topSortAddToCart[product.productId] = 1
                }
                AppPreferences.saveTopSortAddToCart(topSortAddToCart)
                val topSortAddToCartResolveIds = AppPreferences.getTopSortAddToCartResolveIds()
                // Only the latest resolvedId per productId is kept, so it overwrites any earlier
                // one.
                topSortAddToCartResolveIds[product.productId] = product.resolvedId
                AppPreferences.saveTopSortAddToCartResolveIds(topSortAddToCartResolveIds)
            }
            val arr = JsonArray()
            val json = JsonObject()
            val json2 = JsonObject()
            json2.addProperty("id", product.id.toString())
            json2.addProperty("type", "product")
            json.add("additionalAttribution", json2)
            json.addProperty("resolvedBidId", product.resolvedId)
            json.addProperty("occurredAt", getDate())
            json.addProperty("opaqueUserId", AppPreferences.getUserId())
            json.addProperty("id", System.currentTimeMillis().toString())
            arr.add(json)
            val mActivity = SessionManager.getInstance().currentActivity
            if (mActivity != null) {
                val jsonObject = JsonObject()
                jsonObject.add(type, arr)
                RestClientManager.getInstance(mActivity).sendTopSortEvent(jsonObject)
            }
        }
    }

    /**
     * Sends one purchase event with one item per product, carrying quantity, productId and unit
     * price.
     */
    fun purchaseEvent(products: ArrayList<ProductModel>) {
        val arr = JsonArray()
        val json = JsonObject()
        val items = JsonArray()
        for (product in products) {
            val `object` = JsonObject()
            `object`.addProperty("quantity", product.quantity)
            `object`.addProperty("productId", product.productId.toString())
            // vendorId is added only when a stored entry exists for the productId and is not
            // empty.
            if (AppPreferences.getTopSortAddToCartVendorId().containsKey(product.productId)) {
                val vendor = AppPreferences.getTopSortAddToCartVendorId()[product.productId]
                if (!TextUtils.isEmpty(vendor)) {
                    `object`.addProperty("vendorId", vendor)
                }
            }
            // The promotional price is used when the product has a promotion object; otherwise the
            // full item price is used.
            `object`.addProperty("unitPrice", if (product.hasPromotionObject()) product.promoPrice else product.fullItemPrice)
            items.add(`object`)
        }
        json.add("items", items)
        json.addProperty("occurredAt", getDate())
        json.addProperty("opaqueUserId", AppPreferences.getUserId())
        json.addProperty("id", System.currentTimeMillis().toString())
        arr.add(json)
        val mActivity = SessionManager.getInstance().currentActivity
        if (mActivity != null) {
            val jsonObject = JsonObject()
            jsonObject.add("purchases", arr)
            RestClientManager.getInstance(mActivity).sendTopSortEvent(jsonObject)
        }
        // These maps are cleared even when no activity was present and the purchase was not sent.
        AppPreferences.saveTopSortAddToCart(null)
        AppPreferences.saveTopSortAddToCartVendorId(null)
    }

    companion object {
        // Singleton instance
        private var instance: TopSortEvents? = null

        /**
         * Creates the single instance lazily on the first call. The private constructor makes this
         * the only way to get an instance.
         */
        fun getInstance(): TopSortEvents {
            if (instance == null) {
                instance = TopSortEvents()
            }
            return instance!!
        }
    }
}
