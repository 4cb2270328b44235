// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
// Typed reads of JSON object members that give null or a default when the member is missing,
// JSON null or of another type, and writes that skip null or empty values.
package com.sendbird.android.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

private fun JsonObject.memberOrNull(key: String): JsonElement? =
    if (has(key) && !get(key).isJsonNull) get(key) else null

internal fun JsonObject.getStringOrNull(key: String): String? =
    try { memberOrNull(key)?.takeIf { it.isJsonPrimitive }?.asString } catch (e: Exception) { null }

internal fun JsonObject.getStringOrDefault(key: String, default: String): String = getStringOrNull(key) ?: default

internal fun JsonObject.getLongOrNull(key: String): Long? =
    try { memberOrNull(key)?.takeIf { it.isJsonPrimitive }?.asLong } catch (e: Exception) { null }

internal fun JsonObject.getLongOrDefault(key: String, default: Long): Long = getLongOrNull(key) ?: default

internal fun JsonObject.getIntOrNull(key: String): Int? =
    try { memberOrNull(key)?.takeIf { it.isJsonPrimitive }?.asInt } catch (e: Exception) { null }

internal fun JsonObject.getIntOrDefault(key: String, default: Int): Int = getIntOrNull(key) ?: default

internal fun JsonObject.getBooleanOrNull(key: String): Boolean? =
    try { memberOrNull(key)?.takeIf { it.isJsonPrimitive }?.asBoolean } catch (e: Exception) { null }

internal fun JsonObject.getBooleanOrDefault(key: String, default: Boolean): Boolean = getBooleanOrNull(key) ?: default

internal fun JsonObject.getJsonObjectOrDefault(key: String, default: JsonObject): JsonObject =
    memberOrNull(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: default

internal fun JsonObject.getAsJsonObjectListOrNull(key: String): List<JsonObject>? =
    memberOrNull(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }

internal fun JsonObject.getAsJsonObjectList(key: String, default: List<JsonObject>): List<JsonObject> =
    getAsJsonObjectListOrNull(key) ?: default

internal fun JsonObject.getAsStringListOrNull(key: String): List<String>? =
    memberOrNull(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString }

internal fun JsonObject.toStringMap(): Map<String, String> =
    entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }

private fun Any.toJsonElement(): JsonElement = when (this) {
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Char -> JsonPrimitive(this)
    is Collection<*> -> JsonArray().also { array -> forEach { item -> item?.let { array.add(it.toJsonElement()) } } }
    else -> JsonPrimitive(toString())
}

internal fun JsonObject.addIfNonNull(key: String, value: Any?) {
    if (value != null) add(key, value.toJsonElement())
}

internal fun JsonObject.addIfNotEmpty(key: String, value: String?) {
    if (!value.isNullOrEmpty()) addProperty(key, value)
}

internal fun JsonObject.addIfNotEmpty(key: String, value: Collection<*>?) {
    if (!value.isNullOrEmpty()) add(key, value.toJsonElement())
}

internal fun <K, V> MutableMap<K, V>.putIfNonNull(key: K, value: V?) {
    if (value != null) put(key, value)
}
