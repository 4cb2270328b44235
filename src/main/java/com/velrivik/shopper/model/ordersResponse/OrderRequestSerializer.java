/*
 * Customizes the JSON for OrderRequest by building the default tree and then deleting each key
 * that holds an unset marker. It also deletes the pickup ids whenever SessionManager reports a
 * delivery session.
 */
package com.velrivik.shopper.model.ordersResponse;

import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class OrderRequestSerializer implements JsonSerializer<OrderRequest> {

    @Override
    public JsonElement serialize(OrderRequest src, Type typeOfSrc, JsonSerializationContext context) {
        // A fresh Gson without this serializer produces the default tree, whereas serializing
        // through the context would call this method again.
        Gson gson = new Gson();
        JsonObject jsonObject = (JsonObject) gson.toJsonTree(src);
        if (src.getPromoCodeRealizationId() == 0) {
            jsonObject.remove("promotion_code_realization_id");
        }
        if (src.getPreferenceKey() == -1) {
            jsonObject.remove("substitution_preference_key");
        }
        // Any slot id of 0 or below, such as -5, removes "usid".
        if (src.getDeliverySlotId() <= 0L) {
            jsonObject.remove("usid");
        }
        // Pickup details are only sent for collection orders
        if (SessionManager.getInstance().isDelivery()) {
            jsonObject.remove("collector_detail_id");
            jsonObject.remove("vehicle_detail_id");
            jsonObject.remove("pickup_location_id");
        }
        return jsonObject;
    }
}
