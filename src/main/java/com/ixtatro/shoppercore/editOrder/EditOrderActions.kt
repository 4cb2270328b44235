/*
 * Closed set of edit-order outcomes: a status response, a clear-basket response or an error model,
 * each wrapped in a data class.
 */
package com.ixtatro.shoppercore.editOrder

import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.webcalls.GeneralBooleanResponse
import com.ixtatro.shoppercore.webcalls.GeneralResponse

sealed class EditOrderActions {
    data class EditOrderStatus(var editOrderResponse: GeneralBooleanResponse) : EditOrderActions()
    data class ClearBasketStatus(var response: GeneralResponse) : EditOrderActions()
    data class Error(var errorModel: ElErrorModel) : EditOrderActions()

    /**
     * Single shared instance that carries no data.
     */
    object ActionConsumed : EditOrderActions()
}
