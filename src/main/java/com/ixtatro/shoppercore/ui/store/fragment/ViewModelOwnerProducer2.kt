/*
 * Forwards to the wrapped owner producer, returning whatever ViewModelStoreOwner it yields on each
 * call.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer2  (private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
  override fun invoke() = ownerProducer()
}
