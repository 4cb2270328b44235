/*
 * Chooses the ViewModelProvider.Factory for a lazily held owner. If the owner implements
 * HasDefaultViewModelProviderFactory, its own default factory is used; otherwise the given
 * fragment's default factory is used. Each call reads ownerDelegate.value, which resolves the
 * owner on first use.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Fall back to the fragment's factory when the owner has none
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
