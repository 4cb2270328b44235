/*
 * Supplies CreationExtras for building a ViewModel. The caller's producer wins whenever it returns
 * non-null. Otherwise the owner's default extras are used, or CreationExtras.Empty if the owner
 * has no defaults. The lazy owner is resolved only when that fallback is reached.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Prefer the extras supplied by the caller, then the owner's defaults
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
