/*
 * Passes the lazy owner and a label to ViewModelStores.viewModelStoreOf and returns the resulting
 * store.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ViewModelStores

internal class LazyOwnerStoreProvider2(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ViewModelStores.viewModelStoreOf(ownerDelegate, "owner.viewModelStore")
    }
}
