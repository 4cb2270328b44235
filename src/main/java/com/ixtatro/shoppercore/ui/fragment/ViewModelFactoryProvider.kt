/*
 * Picks the view model factory. When the lazily resolved owner provides a default factory, that
 * factory is used; otherwise the fragment's own default factory is used. Reading the lazy value
 * here resolves the owner on first use, so a null owner or one without a default factory falls
 * back to the fragment.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(private val fragment:Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner?>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
