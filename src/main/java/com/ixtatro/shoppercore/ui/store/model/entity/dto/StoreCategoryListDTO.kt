/*
 * Wraps the store categories found under the JSON key "data", adding them to BaseResponse's
 * fields.
 */
package com.ixtatro.shoppercore.ui.store.model.entity.dto

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

data class StoreCategoryListDTO(
    @SerializedName("data")
    val data: List<StoreCategoryDTO>
): BaseResponse()
