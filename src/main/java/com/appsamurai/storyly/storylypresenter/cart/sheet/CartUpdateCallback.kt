/*
 * Takes the updated cart, which may be null, and posts its handling through cartList, where
 * applyCart clears the sheet's loading state, runs onComplete, binds the cart and refreshes the
 * items.
 */
package com.appsamurai.storyly.storylypresenter.cart.sheet

import com.appsamurai.storyly.data.managers.product.STRCart
import com.appsamurai.storyly.storylypresenter.cart.list.CartListCallback

internal class CartUpdateCallback(
    private val cartList: CartListCallback,
    private val sheet: CartSheet,
    private val onComplete: () -> Unit
) : (STRCart?) -> Unit {

    override fun invoke(cart: STRCart?) {
        cartList.post {
            applyCart(
                cart, sheet, onComplete
            )
        }
    }

    companion object {

        // Applies the updated cart to the sheet on the UI thread
        private fun applyCart(cart: STRCart?, sheet: CartSheet, onComplete: () -> Unit) {
            // An empty item list restores the default hint; a null cart or null items skips this.
            if (cart?.items?.isEmpty() == true)
                sheet.applyHint(CartSheetHint.Default)

            sheet.cartView.setState(CartSheetState.Default)
            onComplete.invoke()
            sheet.cartView.bindCart(cart)

            cart?.items?.let { items -> sheet.runUpdate(CartItemsUpdate(sheet, items)) }
        }
    }
}
