/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result of another type
 * throws ClassCastException.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer12(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
