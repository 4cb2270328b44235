/*
 * Supplies the CreationExtras for a ViewModel whose owner is resolved lazily. An explicit producer
 * comes first, then the owner's default extras, then CreationExtras.Empty.
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<*>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Returns here whenever a producer is given, because its result is non-null.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is read only when no producer is given.
        ownerDelegate.value.let { owner ->
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
