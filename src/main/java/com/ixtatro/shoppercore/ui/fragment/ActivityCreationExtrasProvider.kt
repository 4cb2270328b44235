/*
 * Supplies CreationExtras for a view model: the caller's producer result when a producer is given,
 * otherwise the host activity's default extras.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras{
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
