/*
 * Gson serializer that writes a SubstitutionsRequest as its plain reflective JSON object.
 */
package com.ixtatro.shoppercore.substitutions

import com.ixtatro.shoppercore.checkout.SubstitutionsRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SubstitutionsRequestSerializer: JsonSerializer<SubstitutionsRequest> {
    override fun serialize(
        order: SubstitutionsRequest,
        type: Type, jsc: JsonSerializationContext
    ): JsonElement {
        // A fresh Gson has no adapter registered for this type, so serialize is not called again
        // and fields are written by reflection. A class instance serializes to an object, so the
        // cast holds.
        val fullOrderJson = Gson().toJsonTree(order)
        return fullOrderJson as JsonObject
    }
}
