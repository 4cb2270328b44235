/*
 * Returns the ViewModelStore of the lazily resolved owner, which must be a ViewModelStoreOwner or
 * the cast throws.
 */
package com.ixtatro.shoppercore.ui.universalsearch.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: kotlin.Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
