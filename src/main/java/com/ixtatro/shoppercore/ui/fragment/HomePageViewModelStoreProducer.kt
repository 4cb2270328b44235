package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
internal class HomePageViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Every call reads the same Lazy, so the owner is resolved once and then reused.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
