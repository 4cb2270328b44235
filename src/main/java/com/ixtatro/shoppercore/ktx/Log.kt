/*
 * Inline logging extensions, one per level, callable on any receiver with a message; each body is
 * empty.
 */
package com.ixtatro.shoppercore.ktx

inline fun Any.logV(message: String) {
}

inline fun Any.logI(message: String) {
}

inline fun Any.logD(message: String) {
}

inline fun Any.logE(message: String) {
}
