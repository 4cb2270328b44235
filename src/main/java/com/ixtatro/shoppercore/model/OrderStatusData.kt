/*
 * Holds status_id from JSON; only this class or Gson's reflection can set statusID.
 */
package com.ixtatro.shoppercore.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderStatusData {
    @SerializedName("status_id")
    @Expose
    var statusID: Int = 0
        private set
}
