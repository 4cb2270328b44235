/*
 * Models one AI shopping list as parsed by Gson, mapping the snake_case icon and image keys, and
 * is Serializable so it can be passed whole.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AiShoppingList(
    val id: Int?,
    var name: String?,
    @SerializedName("icon_res_id")
    var iconResId: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    var items: List<AiShoppingKeyword>?,
) : Serializable
