/*
 * Declares the shopping-list operations, each a suspend function returning an ApiResponse that
 * wraps a typed result, so callers must run them from a coroutine. AiShoppingListRepository
 * implements them over RestService.
 */
package com.ixtatro.shoppercore.data.repos

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingListResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingListsResponse
import com.ixtatro.shoppercore.webcalls.BaseResponse

@Suppress("ktlint:standard:function-naming")
interface IAiShoppingRepo {
    suspend fun createShoppingList(listName: String, iconResId: String): ApiResponse<AiShoppingListResponse>

    suspend fun deleteShoppingListItem(listId: Int): ApiResponse<BaseResponse>

    /**
     * isRecommended defaults to false, and implementations inherit this default, so calls that
     * omit it pass false.
     */
    suspend fun getShoppingLists(isRecommended: Boolean = false): ApiResponse<AiShoppingListsResponse>

    suspend fun showShoppingList(listId: String): ApiResponse<AiShoppingListResponse>

    suspend fun updateShoppingList(shoppingList: AiShoppingList?): ApiResponse<BaseResponse>

    suspend fun updateShoppingListItem(shoppingList: AiShoppingList?): ApiResponse<BaseResponse>
}
