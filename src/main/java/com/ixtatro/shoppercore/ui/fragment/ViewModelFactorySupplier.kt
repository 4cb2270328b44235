package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the owner's default view model factory, else the fragment's. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun ViewModelFactorySupplier(
  fragment: Fragment,
  ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
  (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    ?: fragment.defaultViewModelProviderFactory
}
