/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call initializes
 * ownerDelegate and so runs its producer.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val owner by ownerDelegate
    return owner.viewModelStore
  }
}
