/*
 * Supplies CreationExtras for a view model lookup: a non-null result from the optional producer
 * wins, then the owner's default extras, then CreationExtras.Empty.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLazy14(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val produced = extrasProducer?.invoke()
        if (produced != null) {
            return produced
        }
        // The lazy owner is resolved only here, when the producer is absent or returns null.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        // Owners not implementing HasDefaultViewModelProviderFactory get Empty, never null.
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
