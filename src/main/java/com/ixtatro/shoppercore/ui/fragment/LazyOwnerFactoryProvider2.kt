/*
 * Chooses a ViewModel factory: the lazy owner's default factory if it exposes one, else the
 * fragment's default factory.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerFactoryProvider2(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each invoke reads value, forcing the owner; owners without
        // HasDefaultViewModelProviderFactory give null and fall back.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
