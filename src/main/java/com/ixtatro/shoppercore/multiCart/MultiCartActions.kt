/*
 * Closed set of multi-cart results: a cart list, an availability answer, an error, or one of two
 * markers with no data.
 */
package com.ixtatro.shoppercore.multiCart

import com.ixtatro.shoppercore.model.errors.ElErrorModel

sealed class MultiCartActions {
    data class MultiCartData(var multiCartResponse: MultiCartResponse) : MultiCartActions()
    /**
     * This nested CartAvailableData shares its name with the package-level class, so outside this
     * class it must be written MultiCartActions.CartAvailableData.
     */
    data class CartAvailableData(var multiCartResponse: IsCartAvailableResponse) : MultiCartActions()
    data class Error(var errorModel: ElErrorModel) : MultiCartActions()
    object EmptyList : MultiCartActions()
    object ActionConsumed : MultiCartActions()
}
