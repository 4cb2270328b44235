/*
 * Starts a cart item update: shows loading on the sheet's cart view, then passes the item and
 * index with two callbacks to onUpdateCart.
 */
package com.appsamurai.storyly.storylypresenter.cart.sheet

import com.appsamurai.storyly.data.managers.product.STRCartItem
import com.appsamurai.storyly.storylypresenter.cart.list.CartListCallback

internal class CartItemUpdateLambda(
    private val sheet: CartSheet,
    private val cartList: CartListCallback
) : (STRCartItem, Int, () -> Unit) -> Unit {
    override fun invoke(item: STRCartItem, index: Int, onComplete: () -> Unit) {
        val cartView = sheet.cartView
        cartView.setState(CartSheetState.Loading)

        val cartUpdate = CartUpdateCallback(
            cartList, sheet, onComplete
        )

        val completion = CartItemCompletion(cartList, sheet, onComplete)

        // With no onUpdateCart handler set, nothing resets the Loading state or calls onComplete.
        sheet.onUpdateCart?.invoke(item, index, cartUpdate, completion)
    }
}
