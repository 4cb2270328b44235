/*
 * Calls the given producer on every invocation and returns its owner, caching nothing.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
