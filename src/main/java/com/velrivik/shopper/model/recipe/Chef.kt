/*
 * Chef details read by Gson and made Parcelable by @Parcelize, which generates the parcel code
 * from the constructor properties; every field except id and name may be null.
 */
package com.velrivik.shopper.model.recipe

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Chef(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("storyly_slug") val storylySlug: String?,
    @SerializedName("priority") val priority: Int?
): Parcelable
