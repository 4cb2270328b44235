/*
 * Returns the store from InteropHelpers.viewModelStoreOf, passing the Lazy owner itself, not its
 * value, plus the label string owner.viewModelStore.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.InteropHelpers

class ViewModelStoreLazy13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return InteropHelpers.viewModelStoreOf(ownerDelegate, "owner.viewModelStore")
    }
}
