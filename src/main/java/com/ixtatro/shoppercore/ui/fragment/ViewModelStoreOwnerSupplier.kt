package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Returns the result of [ownerProducer] as a ViewModelStoreOwner. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> ViewModelStoreOwnerSupplier(crossinline ownerProducer: () -> T): () -> ViewModelStoreOwner =
  { ownerProducer() as ViewModelStoreOwner }
