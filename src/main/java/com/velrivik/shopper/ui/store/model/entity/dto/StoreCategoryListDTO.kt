/*
 * Response envelope whose data key holds the category entries, extending BaseResponse.
 */
package com.velrivik.shopper.ui.store.model.entity.dto

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

data class StoreCategoryListDTO(
    @SerializedName("data")
    val data: List<StoreCategoryDTO>
) : BaseResponse()
