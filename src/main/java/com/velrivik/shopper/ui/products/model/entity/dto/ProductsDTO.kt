package com.velrivik.shopper.ui.products.model.entity.dto

import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.webcalls.BaseResponse

/**Data class to hold a products response*/
data class ProductsDTO(
    val data: ArrayList<ProductModel>,
) : BaseResponse() {
}
