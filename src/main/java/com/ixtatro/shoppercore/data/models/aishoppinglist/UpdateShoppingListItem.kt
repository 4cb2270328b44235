/*
 * One item in an update request: its objectId and, for each attribute, the chosen options or null.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

import com.google.gson.annotations.SerializedName

data class UpdateShoppingListItem(
    @SerializedName("objectId")
    val objectId: String?,
    val type: List<String>?,
    val brand: List<String>?,
    val weight: List<String>?,
    val flavour: List<String>?,
)
