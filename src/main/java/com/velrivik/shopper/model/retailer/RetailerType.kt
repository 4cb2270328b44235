/*
 * A retailer type that can be passed as a Parcelable or Serializable, with Gson mapping the
 * bg_color and image_url keys to its colour and image fields.
 */
package com.velrivik.shopper.model.retailer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class RetailerType(
    var id: Int, var priority: Int, var name: String, var description: String,
    @SerializedName("bg_color")
    var backgroundColor: String,
    @SerializedName("image_url")
    var imageUrl: String
) : Parcelable, Serializable
