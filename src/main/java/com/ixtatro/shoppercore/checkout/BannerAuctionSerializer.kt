/*
 * Gson serializer for banner auction requests. It turns the object into a JSON tree and then drops
 * searchQuery when it is null or empty and category when it is null, so those keys are left out
 * rather than sent blank.
 */
package com.ixtatro.shoppercore.checkout

import android.text.TextUtils
import com.ixtatro.shoppercore.topsort.request.BannersAuctions
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BannerAuctionSerializer : JsonSerializer<BannersAuctions> {
    override fun serialize(order: BannersAuctions, type: Type, jsc: JsonSerializationContext): JsonElement {
        // A plain Gson has no adapter registered for BannersAuctions, so the tree comes from
        // reflection and this serializer is not called again on the same object.
        val jsonParam = Gson().toJsonTree(order) as JsonObject
        if (TextUtils.isEmpty(order.searchQuery)) jsonParam.remove("searchQuery")
        if (order.category == null) jsonParam.remove("category")
        return jsonParam
    }
}
