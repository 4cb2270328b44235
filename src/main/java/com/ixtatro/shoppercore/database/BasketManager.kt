/*
 * Fetches a basket product by id and retailer id from the Room database manager without blocking
 * the caller, and returns either the product or an error message through callbacks.
 */
package com.ixtatro.shoppercore.database

import com.ixtatro.shoppercore.database.room.RoomDatabaseManager
import com.ixtatro.shoppercore.model.products.ProductModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BasketManagerKt {

    private suspend fun getBasketProductByRetailerIdSuspend(
        id: Int,
        retailerId: Int
    ): ProductModel? {
        return RoomDatabaseManager.getInstance().getBasketProductByRetailerIdSuspend(id, retailerId)
    }

    // Looks the product up on the IO dispatcher and reports the result on the main thread.
    @JvmStatic
    fun loadBasketProduct(
        id: Int,
        retailerId: Int,
        onSuccess: (ProductModel?) -> Unit,
        onError: (String) -> Unit
    ) {
        // Each call creates a new scope and keeps no handle to its job, so the caller cannot
        // cancel the lookup.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val product = getBasketProductByRetailerIdSuspend(id, retailerId)
                // A null result, meaning no matching product, still goes to onSuccess rather than
                // onError.
                withContext(Dispatchers.Main) {
                    onSuccess(product)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // An exception with a null message gets a fixed fallback text.
                    onError(e.message ?: "Error loading product")
                }
            }
        }
    }
}
