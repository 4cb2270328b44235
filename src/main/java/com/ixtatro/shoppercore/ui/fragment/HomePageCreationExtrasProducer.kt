package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from the given producer, else the owner's default extras, else empty extras.
 */
internal class HomePageCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner is resolved only when no extrasProducer is given; a given producer's extras
     * replace the owner's defaults entirely.
     */
    override fun invoke(): CreationExtras =
        // Overridden [CreationExtras]
        extrasProducer?.invoke()
        // ViewModelStoreOwner extras or default
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
