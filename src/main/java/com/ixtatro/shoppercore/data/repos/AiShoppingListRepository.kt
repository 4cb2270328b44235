/*
 * Exposes shopping-list operations by wrapping each RestService call in a lambda and passing it to
 * the inherited parseResponse, which returns an ApiResponse. Every method passes an empty retry
 * block. The only shared state is the injected restService, so the methods can be called in any
 * order. createShoppingList and updateShoppingListItem build request objects first, while the rest
 * forward their arguments unchanged.
 */
package com.ixtatro.shoppercore.data.repos

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.ResponseParser
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingListResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingListsResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.CreateAiShoppingListRequest
import com.ixtatro.shoppercore.data.models.aishoppinglist.UpdateShoppingListItemRequest
import com.ixtatro.shoppercore.data.models.aishoppinglist.toUpdateShoppingListItemRequest
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.RestService

class AiShoppingListRepository(private val restService: RestService) : ResponseParser(),
    IAiShoppingRepo {
    override suspend fun createShoppingList(
        listName: String,
        iconResId: String,
    ): ApiResponse<AiShoppingListResponse> {
        // The request is built eagerly, before parseResponse runs the call lambda, so the lambda
        // only captures it.
        val request = CreateAiShoppingListRequest(listName, iconResId)
        return parseResponse(call = { restService.createAiShoppingList(request) }, retry = {})
    }

    /**
     * Deletes through deleteAiShoppingList using an Int id; the inferred return type must match
     * the interface's ApiResponse<BaseResponse>.
     */
    override suspend fun deleteShoppingListItem(listId: Int) =
        parseResponse(call = { restService.deleteAiShoppingList(listId) }, retry = {} )

    override suspend fun getShoppingLists(isRecommended: Boolean): ApiResponse<AiShoppingListsResponse> =
        parseResponse(call = { restService.getAllAiShoppingLists(isRecommended) }, retry = {})

    /**
     * The list id is a String here, while deletion takes an Int.
     */
    override suspend fun showShoppingList(listId: String): ApiResponse<AiShoppingListResponse> =
        parseResponse(call = { restService.getAiShoppingList(listId) }, retry = {})

    /**
     * A null shoppingList is passed to restService as is.
     */
    override suspend fun updateShoppingList(shoppingList: AiShoppingList?) =
        parseResponse(call = { restService.updateAiShoppingList(shoppingList) }, retry = {})

    override suspend fun updateShoppingListItem(shoppingList: AiShoppingList?): ApiResponse<BaseResponse> {
        // A null shoppingList yields a null updateRequest, which is still sent rather than
        // skipping the call.
        val updateRequest: UpdateShoppingListItemRequest? = shoppingList?.toUpdateShoppingListItemRequest()
        return parseResponse(call = {
            restService.updateShoppingListItem(updateRequest)
        }, retry = {})
    }
}
