/*
 * Gson-mapped destination name with an integer mode; the no-argument constructor supplies defaults
 * for both.
 */
package com.velrivik.shopper.model.eventconfig

import com.google.gson.annotations.SerializedName

data class EventDestination(
    @SerializedName("name")
    val name: String,
    @SerializedName("mode")
    val mode: Int
){
    constructor():this("",1)
}
