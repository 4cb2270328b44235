/*
 * Three store page events: a selected delivery slot, which may be null; notify-me products with a
 * refresh flag; and ActionConsumed, which carries no data.
 */
package com.ixtatro.shoppercore.ui.store.viewmodel

import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot

sealed class StorePageActions {
    data class SelectedSlot(val slot: RetailerDeliverySlot?): StorePageActions()
    data class NotifyMeProducts(val notifyMeProducts : ArrayList<ProductModel>, val refresh: Boolean) : StorePageActions()
    object ActionConsumed: StorePageActions()
}
