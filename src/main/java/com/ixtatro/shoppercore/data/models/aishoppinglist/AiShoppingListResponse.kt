/*
 * Response that carries one AI shopping list in its nullable data field.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

import com.ixtatro.shoppercore.webcalls.BaseResponse

data class AiShoppingListResponse(
    val data: AiShoppingList?
) : BaseResponse()
