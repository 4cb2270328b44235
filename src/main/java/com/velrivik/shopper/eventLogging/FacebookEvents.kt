/*
 * Reports search, add-to-cart, registration, item view, payment info, checkout start and purchase
 * events to the Facebook app events logger. The logger is created in init from the application
 * instance, so every method can use it at once, and each event is sent only when the application's
 * logging flag is on. Product events tag AED, pass the item price as the value to sum, and
 * describe the content as a JSON string of id and quantity. Purchases go through logPurchase
 * rather than logEvent. One shared instance comes from getInstance.
 */
package com.velrivik.shopper.eventLogging

import android.os.Bundle
import android.util.Log

import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.model.products.ProductModel
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

import org.json.JSONArray
import org.json.JSONObject

class FacebookEvents {
    /**
     * Assigned by initLogger during construction, before any method can run.
     */
    private lateinit var facebookLogger: AppEventsLogger
    fun search(searchString: String?) {
        if (MyApplication.getInstance().isLoggingEnabled) {
            val parameters = Bundle()
            // Bundle accepts a null string here, so a null search is sent as-is rather than
            // throwing.
            parameters.putString("fb_search_string", searchString)
            parameters.putInt("fb_success", 1)
            facebookLogger.logEvent("fb_mobile_search", parameters)
        }
    }

    fun addToCart(product: ProductModel) {
        Log.d("LocalLogsFacebook", "Add to cart: ${product.id}, Name: ${product.name}")
        if (MyApplication.getInstance().isLoggingEnabled) {
            val parameters = Bundle()
            // Built by joining strings with a fixed quantity of 1, so product id 42 gives
            // [{"quantity":1,"id":"42"}].
            val productDetailString = "[{\"quantity\":1,\"id\":\"" + product.id + "\"}]"
            parameters.putString("fb_content", productDetailString)
            parameters.putString("fb_content_type", "product")
            parameters.putString("fb_currency", "AED")
            // The full item price, converted to Double, becomes the event's value to sum.
            facebookLogger.logEvent("fb_mobile_add_to_cart", product.getFullItemPrice().toDouble(), parameters)
        }
    }

    fun register() {
        if (MyApplication.getInstance().isLoggingEnabled) {
            val parameters = Bundle()
            parameters.putString("fb_registration_method", "Android")
            parameters.putInt("fb_success", 1)
            parameters.putString("fb_currency", "AED")
            facebookLogger.logEvent("fb_mobile_complete_registration", parameters)
        }
    }

    /**
     * Runs at construction, so the lateinit logger is set before any public method is called.
     */
    init {
        initLogger()
    }

    private fun initLogger() {
        facebookLogger = AppEventsLogger.newLogger(MyApplication.getInstance())
    }

    fun viewItem() {
        val app = MyApplication.getInstance()
        if (app.isLoggingEnabled) {
            // EventsData.product is read only when logging is on, so a missing product throws only
            // in that case.
            val product = EventsData.product!!
            val param = Bundle()
            // The content id goes in as an int here, while fb_content carries the same id as a
            // string.
            param.putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product.id)
            param.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            param.putString("fb_currency", "AED")
            val productDetailString = "[{\"quantity\":1,\"id\":\"" + product.id + "\"}]"
            param.putString("fb_content", productDetailString)
            facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, product.getFullItemPrice().toDouble(), param)
        }
    }

    fun logAddPaymentInfoEventFacebook() {
        Log.d("LocalLogsFacebook", "Payment method added")
        if (MyApplication.getInstance().isLoggingEnabled) {
            val params = Bundle()
            params.putInt("fb_success", 1)
            facebookLogger.logEvent("fb_mobile_add_payment_info", params)
        }
    }

    fun logCheckoutBegin() {
        Log.d("LocalLogsFacebook", "CheckoutInitiated")
        if (MyApplication.getInstance().isLoggingEnabled) {
            val params = Bundle()
            params.putInt("fb_success", 1)
            facebookLogger.logEvent("fb_mobile_initiated_checkout", params)
        }
    }

    fun purchaseOrder(basketProducts: List<ProductModel>?, totalAmount: Double) {
        Log.d("LocalLogsFacebook", "Purchase Order: $totalAmount")
        if (MyApplication.getInstance().isLoggingEnabled) {
            try {
                val json = JSONArray()
                // A null basket throws here and is caught below, so no purchase is logged.
                for (model in basketProducts!!) {
                    val productJson = JSONObject()
                    productJson.put("id", model.getIdStr())
                    productJson.put("quantity", model.quantity)
                    json.put(productJson)
                }
                val params = Bundle()
                params.putString("fb_content_type", "product")
                params.putString("fb_content", json.toString())
                // BigDecimal.valueOf uses the Double's string form, so 19.99 is sent as exactly
                // 19.99 with currency AED.
                facebookLogger.logPurchase(BigDecimal.valueOf(totalAmount), Currency.getInstance("AED"), params)
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        private var instance: FacebookEvents? = null

        fun getInstance(): FacebookEvents {
            // Created on the first call, which also builds the logger, and reused on every later
            // one.
            if (instance == null) instance = FacebookEvents()
            return instance!!
        }
    }
}
