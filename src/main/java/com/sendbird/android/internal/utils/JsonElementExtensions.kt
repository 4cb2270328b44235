/*
 * Gives typed readers for Gson elements that never throw, plus serialization helpers. Each OrNull
 * reader calls the matching Gson accessor and catches any exception. It then logs a developer
 * message naming the expected type and returns null, so callers can fall back with ?: as
 * toJsonObjectOrDefault does. toJson and toRequestBody both serialize through the shared
 * GsonHolder.gson instance, and the request body is given the MIME_JSON content type.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal fun JsonElement.toJsonArrayOrNull(): JsonArray? = try {
    this.asJsonArray
} catch (e: Exception) {
    Logger.dev("Expected [${JsonArray::class}] value in $this.")
    null
}

/**
 * Returns the receiver unchanged, so the result is never null despite the nullable type.
 */
internal fun JsonElement.toJsonElementOrNull(): JsonElement? = this

/** @suppress */
internal fun JsonElement.toBooleanOrNull(): Boolean? = try {
    asBoolean
} catch (e: Exception) {
    Logger.dev("Expected [${Boolean::class}] value in $this.")
    null
}

/** @suppress */
internal fun JsonElement.toDoubleOrNull(): Double? = try {
    asDouble
} catch (e: Exception) {
    Logger.dev("Expected [${Double::class}] value in $this.")
    null
}

/** @suppress */
internal fun JsonElement.toFloatOrNull(): Float? = try {
    asFloat
} catch (e: Exception) {
    Logger.dev("Expected [${Float::class}] value in $this.")
    null
}

/** @suppress */
internal fun JsonElement.toIntOrNull(): Int? = try {
    // Gson converts number primitives by narrowing, so 3.7 gives 3, and it parses string
    // primitives such as "12"; non-numeric text throws and becomes null.
    asInt
} catch (e: Exception) {
    Logger.dev("Expected [${Int::class}] value in $this.")
    null
}

/** @suppress */
internal fun JsonElement.toJsonObjectOrNull(): JsonObject? = try {
    asJsonObject
} catch (e: Exception) {
    Logger.dev("Expected [${JsonObject::class}] value in $this.")
    null
}

/** @suppress */
internal fun JsonElement.toLongOrNull(): Long? = try {
    asLong
} catch (e: Exception) {
    Logger.dev("Expected [${Long::class}] value in $this.")
    null
}

/** @suppress */
internal fun JsonElement.toStringOrNull(): String? = try {
    // A number primitive yields its text, so 5 becomes "5"; objects and arrays throw and give
    // null.
    asString
} catch (e: Exception) {
    Logger.dev("Expected [${String::class}] value in $this.")
    null
}

/** @suppress */
@PublishedApi
internal inline fun JsonElement.toJson(): String {
    Logger.dev("toJson: $this")
    // The function is inline with @PublishedApi, so this body, including the log call, is copied
    // into every caller.
    return GsonHolder.gson.toJson(this)
}

/** @suppress */
@PublishedApi
internal inline fun JsonElement.toRequestBody(): RequestBody {
    Logger.dev("Request body: $this")
    // The JSON text is built before the body, and the logged form comes from the element's
    // toString.
    return RequestBody.create(MIME_JSON, GsonHolder.gson.toJson(this))
}

/** @suppress */
internal fun JsonElement.toJsonObjectOrDefault(
    default: JsonObject
): JsonObject = toJsonObjectOrNull() ?: default
