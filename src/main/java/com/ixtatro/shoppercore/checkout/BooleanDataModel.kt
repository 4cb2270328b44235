/*
 * Holds the server's Success flag, which stays false when the key is missing.
 */
package com.ixtatro.shoppercore.checkout

import com.google.gson.annotations.SerializedName

class BooleanDataModel {
    @SerializedName("Success")
    val isSuccessFull : Boolean = false
}
