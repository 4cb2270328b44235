/*
 * Chooses the ViewModelProvider.Factory for a view model lookup, preferring the lazily resolved
 * owner's default factory over the fragment's own.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLazy5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory?
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // The as? cast yields null when the owner does not implement
        // HasDefaultViewModelProviderFactory, so the fragment's default factory is returned
        // instead.
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        factory = hasDefault?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
