/*
 * Keeps the payment-methods payload as raw JSON. apiResponse turns its response object into the
 * Adyen SDK model, and getCreditCards reads stored methods from that same object as a filtered
 * card list.
 */
package com.ixtatro.shoppercore.model.credit_card

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class AdyenPaymentMethodResponse : BaseResponse() {
    private val data: JsonObject? = null

    /**
     * Re-parses the JSON on every read, and data must be non-null.
     */
    val apiResponse: PaymentMethodsApiResponse
         get() = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(data!!.getAsJsonObject("response").toString()))

    fun getCreditCards(): ArrayList<AdyenCreditCard> {
        // A missing stored-methods array becomes an empty string, which Gson parses to null, so
        // the elvis below yields an empty list.
        val jsonArray = data?.getAsJsonObject("response")?.getAsJsonArray("storedPaymentMethods")?.toString() ?: ""
        val listType = object : TypeToken<ArrayList<AdyenCreditCard>>() {}.type
        val gson = Gson()
        val list: ArrayList<AdyenCreditCard> = gson.fromJson(jsonArray, listType) ?: arrayListOf()
        // Walk backwards so removals don't shift the remaining indices
        for (i in list.size - 1 downTo 0) {
            // Methods without a brand are kept; Apple entries are dropped,
            // case-insensitively.
            if (list[i].brand?.equals("apple", ignoreCase = true) == true) {
                list.removeAt(i)
            }
        }
        return list
    }
}
