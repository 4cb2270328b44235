/*
 * Lowercases each space-separated word with the default locale, then uppercases its first letter.
 */
package com.velrivik.shopper.ktx

fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.lowercase(java.util.Locale.getDefault()).capitalize() }
