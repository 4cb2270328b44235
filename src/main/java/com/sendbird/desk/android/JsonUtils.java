/*
 * Reads one field of a Gson object with a fallback. A missing key, a JSON null, an object or
 * array, or a value that fails to convert returns the default (null for strings). Numbers come
 * back as text, for example 5 as "5".
 */
package com.sendbird.desk.android;

import com.google.gson.JsonObject;

class JsonUtils {
    public JsonUtils() {}

    public static long getAsLong(JsonObject json, String key, long defaultValue) {
        try {
            if (json.has(key) && json.get(key).isJsonPrimitive()) {
                return json.get(key).getAsLong();
            }
        } catch (Exception e) {
            // do nothing
        }
        return defaultValue;
    }

    public static String getAsStringOrNull(JsonObject json, String key) {
        try {
            if (json.has(key) && json.get(key).isJsonPrimitive()) {
                return json.get(key).getAsString();
            }
        } catch (Exception e) {
            // do nothing
        }

        return null;
    }
}
