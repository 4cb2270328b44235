/*
 * Holds an "updated_at" value as a Long, which stays zero when the payload omits it.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.annotations.SerializedName

class DataUpdatedAt() {
    @SerializedName("updated_at")
    var updatedAt:Long = 0
}
