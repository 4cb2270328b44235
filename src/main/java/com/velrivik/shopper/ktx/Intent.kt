/*
 * Copies each entry of the map into the intent as a String extra.
 */
package com.velrivik.shopper.ktx

import android.content.Intent

fun Intent.putExtras(data: Map<String, String>) {
    data.forEach {
        putExtra(it.key, it.value)
    }
}
