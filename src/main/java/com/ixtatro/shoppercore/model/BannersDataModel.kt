/*
 * Serializable banner record; Gson puts image_url into imageUrl and fills the other fields by
 * their own names.
 */
package com.ixtatro.shoppercore.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BannersDataModel : Serializable {
    var id: Int = 0
    var name: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    var slug: String? = null


}
