/*
 * Gson serializer for checkout detail requests. It writes the reflected fields but removes
 * realization_id, selected_delivery_slot and primary_payment_type_id when they equal -1, and
 * removes order_id when it is null or empty.
 */
package com.ixtatro.shoppercore.checkout

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CheckoutDetailsRequestSerializer(var isUserAction: Boolean) : JsonSerializer<CheckoutDetailsRequest> {
    override fun serialize(order: CheckoutDetailsRequest, type: Type, jsc: JsonSerializationContext): JsonElement {
        // A plain Gson skips the transient offlineSecondaryStatus and does not require @Expose.
        // realizationId defaults to 0, so it is sent unless it is set to -1.
        val jsonParam = Gson().toJsonTree(order) as JsonObject
        if (order.realizationId == -1) jsonParam.remove("realization_id")
        if (order.selectedDeliverySlot == -1L) jsonParam.remove("selected_delivery_slot")
        if (order.primaryPaymentTypeId == -1) jsonParam.remove("primary_payment_type_id")
        if (TextUtils.isEmpty(order.orderId)) jsonParam.remove("order_id")


        return jsonParam
    }

}
