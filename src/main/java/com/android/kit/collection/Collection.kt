/*
 * Replaces each element of a mutable list in place, by index, with the transform's result.
 */
package com.android.kit.collection

fun <T> MutableList<T>.mapReplace(transform: (T) -> T) {
    for (i in 0 until size) {
        this[i] = transform(this[i])
    }
}
