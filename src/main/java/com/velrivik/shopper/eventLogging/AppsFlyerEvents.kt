/*
 * Builds AppsFlyer in-app events for search, add to cart, registration, checkout start and
 * purchase, each as a map of AppsFlyer parameter names passed to logEvent with the application as
 * context. Every event is sent only when the application's logging flag is on, and several methods
 * write a debug log line before that check whatever the flag says. Cart and purchase amounts are
 * tagged with the AED currency, while checkoutBegin takes its currency from the caller. One shared
 * instance comes from getInstance.
 */
package com.velrivik.shopper.eventLogging

import android.util.Log

import com.appsflyer.AppsFlyerLib
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.model.products.ProductModel

import org.json.JSONArray
import org.json.JSONObject

class AppsFlyerEvents {
    fun search(searchString: String?) {
        if (MyApplication.getInstance().isLoggingEnabled) {
            val eventValue: MutableMap<String, Any> = HashMap()
            // A null searchString throws here, but only when logging is enabled.
            eventValue["af_search_string"] = searchString!!
            AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_search", eventValue)
        }
    }

    fun addToCart(product: ProductModel) {
        Log.d("LocalLogsAppsFlyer", "Add to cart: ${product.id}, Name: ${product.name}")
        if (MyApplication.getInstance().isLoggingEnabled) {
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue["af_content_type"] = "product"
            eventValue["af_content_id"] = product.id
            eventValue["af_currency"] = "AED"
            eventValue["af_price"] = product.getFullItemPrice()
            // The single id is wrapped in brackets as text, so id 42 gives "[42]".
            eventValue["af_content"] = "[" + product.id + "]"
            AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_add_to_cart", eventValue)
        }
    }

    fun register() {
        if (MyApplication.getInstance().isLoggingEnabled) {
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue["af_registration_method"] = "Android"
            // Registration is always reported as successful, with the fixed method "Android".
            eventValue["af_success"] = 1
            AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_complete_registration", eventValue)
        }
    }

    fun checkoutBegin(currency: String, totalAmount: Double) {
        Log.d("LocalLogsAppsFlyer", "Checkout Begin: $totalAmount")
        if (MyApplication.getInstance().isLoggingEnabled) {
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue["af_revenue"] = totalAmount
            eventValue["af_currency"] = currency
            AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_initiated_checkout", eventValue)
        }
    }

    fun purchaseOrder(basketProducts: List<ProductModel>?, totalAmount: Double) {
        Log.d("LocalLogsAppsFlyer", "Purchase Order: $totalAmount")
        if (MyApplication.getInstance().isLoggingEnabled) {
            // Any failure while building or sending the event is swallowed, so the method returns
            // normally and no purchase event goes out.
            try {
                val json = JSONArray()
                val productIdsArray = JSONArray()
                // A null basket throws here and is caught below.
                for (model in basketProducts!!) {
                    val productJson = JSONObject()
                    productJson.put("id", model.getIdStr())
                    // Each basket line feeds two places: an object with id and quantity in
                    // af_content, and a bare id in af_content_id, so two lines give two of each.
                    productIdsArray.put(model.getIdStr())
                    productJson.put("quantity", model.quantity)
                    json.put(productJson)
                }
                val eventValue: MutableMap<String, Any> = HashMap()
                eventValue["af_revenue"] = totalAmount
                // af_content carries the JSON text, while af_content_id carries the JSONArray
                // object itself.
                eventValue["af_content"] = json.toString()
                eventValue["af_content_type"] = "product"
                eventValue["af_content_id"] = productIdsArray
                eventValue["af_currency"] = "AED"
                AppsFlyerLib.getInstance().logEvent(MyApplication.getInstance(), "af_purchase", eventValue)
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        private var instance: AppsFlyerEvents? = null

        fun getInstance(): AppsFlyerEvents {
            if (instance == null) instance = AppsFlyerEvents()
            return instance!!
        }
    }
}
