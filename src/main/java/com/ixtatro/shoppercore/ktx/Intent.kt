/*
 * Copies every entry of a string map into the intent as a string extra under the same key.
 */
package com.ixtatro.shoppercore.ktx

import android.content.Intent

fun Intent.putExtras(data: Map<String, String>) {
    data.forEach {
        this.putExtra(it.key, it.value)
    }
}
