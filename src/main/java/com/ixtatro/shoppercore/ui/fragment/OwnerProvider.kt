package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Returns the result of [ownerProducer] as a ViewModelStoreOwner. */
internal class OwnerProvider<T>(private val ownerProducer: () -> T) : () -> ViewModelStoreOwner {
  /**
   * Throws if the produced value is null or not a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
