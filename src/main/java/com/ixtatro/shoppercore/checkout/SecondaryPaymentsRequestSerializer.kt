/*
 * Turns a SecondaryPayments request into JSON using Gson's default field mapping, then strips the
 * promo_code key unless a promo code was selected.
 */
package com.ixtatro.shoppercore.checkout

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class SecondaryPaymentsRequestSerializer : JsonSerializer<CheckoutDetailsRequest.SecondaryPayments> {

    override fun serialize(
        order: CheckoutDetailsRequest.SecondaryPayments,
        type: Type,
        jsc: JsonSerializationContext
    ): JsonElement {
        // A fresh Gson with no registered adapters, so serializing the order here does not
        // re-enter this serializer.
        val gson = Gson()
        val jsonObject = gson.toJsonTree(order) as JsonObject
        // With isPromoCodeSelected false the key is dropped; removing a key that is absent, as
        // Gson's default output gives for a null field, changes nothing.
        if (!order.isPromoCodeSelected) {
            jsonObject.remove("promo_code")
        }
        return jsonObject
    }
}
