/*
 * Response that carries the AI shopping lists in a nullable data list.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

import com.ixtatro.shoppercore.webcalls.BaseResponse

data class AiShoppingListsResponse(
    val data: List<AiShoppingList>?
) : BaseResponse()
