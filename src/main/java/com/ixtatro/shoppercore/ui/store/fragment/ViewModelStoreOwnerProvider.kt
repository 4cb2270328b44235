/*
 * Forwards to the wrapped owner producer, calling it again on every invocation rather than caching
 * the owner.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
  public override operator fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
