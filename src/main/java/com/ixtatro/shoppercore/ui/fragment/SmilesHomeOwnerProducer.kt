/*
 * Wraps an owner producer in a class; each call runs it again, so nothing is cached here.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class SmilesHomeOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
