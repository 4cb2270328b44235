/*
 * Moves data between JSON text, Gson arrays and Kotlin collections. Text is parsed into an array,
 * with null on any failure. Collections are turned into arrays of their JSON-compatible items.
 * Arrays are copied into a caller-supplied list by the element readers of the sibling file, which
 * skip any element that does not convert.
 */
package com.sendbird.android.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** @suppress */
internal fun JsonArray.isNotEmpty(): Boolean = !isEmpty()

/** @suppress */
internal fun String.parseAsJsonArray(): JsonArray? = try {
    // parseString throws on malformed text and asJsonArray throws when the top value is not an
    // array (for example "{}"), and both cases yield null.
    JsonParser.parseString(this).asJsonArray
} catch (e: Exception) {
    null
}

/** @suppress */
internal fun Collection<*>.toJsonArray(): JsonArray {
    return fold(JsonArray()) { acc, each ->
        acc.apply {
            // Items of any other type, nulls included, fall through to else and are dropped, so
            // listOf("a", null, 1) gives ["a",1].
            when (each) {
                is Char -> add(each)
                is String -> add(each)
                is Number -> add(each)
                is Boolean -> add(each)
                is JsonElement -> add(each)

                else -> Unit
            }
        }
    }
}

/** @suppress */
internal fun JsonArray.toJsonObjectList(destination: MutableList<JsonObject>): List<JsonObject> {
    // Appends to the given list and returns that same list, so earlier contents stay ahead of the
    // new objects; non-object elements are skipped.
    forEach {
        val each = it.toJsonObjectOrNull() ?: return@forEach
        destination += each
    }
    return destination
}

/** @suppress */
internal fun JsonArray.toLongList(destination: MutableList<Long>): List<Long> {
    forEach {
        // A string element such as "x" fails asLong and is skipped, so [1,"x",2] adds 1 and 2.
        val each = it.toLongOrNull() ?: return@forEach
        destination += each
    }
    return destination
}

/** @suppress */
internal fun JsonArray.toStringList(destination: MutableList<String>): List<String> {
    forEach {
        // Number primitives come through as their text, while objects, arrays and JSON null are
        // skipped.
        val each = it.toStringOrNull() ?: return@forEach
        destination += each
    }
    return destination
}
