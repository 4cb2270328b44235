/*
 * Acts as a factory producer function, resolving the lazy owner each time it is invoked.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default [ViewModelProvider.Factory], falling back to the fragment's default factory.
 */
internal class HomePageViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value runs the owner's lazy initializer only on the first call.
        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory fails the safe cast, so the
        // fragment's factory is returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
