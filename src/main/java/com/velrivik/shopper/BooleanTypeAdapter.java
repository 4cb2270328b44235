/*
 * Gson deserializer that reads the JSON value as a string and returns true only for exactly "1" or
 * "true". The match is case-sensitive, so "0", "false", "TRUE" and any other text give false.
 */
package com.velrivik.shopper;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonDeserializer<Boolean> {
    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Log.d("BooleanAlgolia", json.getAsString());
        String value = json.getAsString();
        return value.equals("1") || value.equals("true");
    }


}
