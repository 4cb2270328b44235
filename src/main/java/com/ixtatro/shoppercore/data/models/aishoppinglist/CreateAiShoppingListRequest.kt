/*
 * Request body for creating a list; Gson writes listName as name and iconResId as icon_res_id.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

import com.google.gson.annotations.SerializedName

data class CreateAiShoppingListRequest(
    @SerializedName("name")
    val listName: String,
    @SerializedName("icon_res_id")
    val iconResId: String
)
