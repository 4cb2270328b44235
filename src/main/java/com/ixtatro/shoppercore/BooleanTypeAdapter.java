/*
 * Turns a JSON value given as a number, string or boolean into a Java Boolean for Gson.
 */
package com.ixtatro.shoppercore;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonDeserializer<Boolean> {
    public
    @Override
    Boolean deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        String value = json.getAsString();
        // Only the exact text "1" or "true" gives true; "1.0", "TRUE" and any other text give
        // false.
        return value.equals("1") || value.equals("true");
    }
}
