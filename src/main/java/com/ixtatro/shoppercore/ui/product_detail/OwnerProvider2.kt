/*
 * Adapts an owner-producing function, calling it again on each invoke to get the
 * ViewModelStoreOwner.
 */
package com.ixtatro.shoppercore.ui.product_detail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
