/*
 * Wraps a JSON "message" field that holds a boolean rather than text.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName

open class BooleanData(@SerializedName(value = "message") val message: Boolean)
