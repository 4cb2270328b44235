/*
 * Customises the JSON for an OrderRequest by serialising every field and then deleting keys that
 * should not be sent in the current case.
 */
package com.ixtatro.shoppercore.model.ordersResponse;

import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class OrderRequestSerializer implements JsonSerializer<OrderRequest> {
    @Override
    public JsonElement serialize(OrderRequest src, Type typeOfSrc, JsonSerializationContext context) {
        // A new Gson is used instead of the context, so this serializer is not re-entered for the
        // same object.
        JsonObject result = (JsonObject) new Gson().toJsonTree(src);

        if (src.getPromoCodeRealizationId() == 0) {
            result.remove("promotion_code_realization_id");
        }

        if (src.getPreferenceKey() == -1) {
            result.remove("substitution_preference_key");
        }

        if (src.getDeliverySlotId() <= 0) {
            result.remove("usid");
        }

        // The session is read on each call, so the same request serialises differently if the
        // delivery mode changes between calls.
        if (SessionManager.getInstance().isDelivery()) {
            result.remove("collector_detail_id");
            result.remove("vehicle_detail_id");
            result.remove("pickup_location_id");
        }

        return result;
    }
}
