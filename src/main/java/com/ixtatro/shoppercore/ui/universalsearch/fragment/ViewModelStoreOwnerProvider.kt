/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, throwing ClassCastException when
 * that object is not one.
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
