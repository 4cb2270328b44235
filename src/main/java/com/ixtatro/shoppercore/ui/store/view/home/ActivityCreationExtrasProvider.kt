/*
 * Supplies ViewModel creation extras scoped to the fragment's host activity.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // A producer result wins; a null producer or null result falls back to the activity
        // defaults.
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
