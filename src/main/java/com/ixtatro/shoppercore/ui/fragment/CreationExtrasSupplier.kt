package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the extras of [extrasProducer], else the owner's default extras, else empty extras. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun CreationExtrasSupplier(
  noinline extrasProducer: (() -> CreationExtras?)?,
  ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
  extrasProducer?.invoke()
    ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
