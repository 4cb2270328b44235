/*
 * Holds a boolean that Gson reads from the JSON field named "message".
 */
package com.velrivik.shopper.webcalls

import com.google.gson.annotations.SerializedName

open class BooleanData(@SerializedName("message")
                  val message: Boolean)
