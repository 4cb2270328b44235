/*
 * Supplies CreationExtras for a ViewModel lookup: a non-null result from extrasProducer is used
 * first, otherwise the owner's default extras.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer19   (private val extrasProducer: Function0<CreationExtras?>?,
    private val  ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  /**
   * Reading ownerDelegate.value initializes the lazy owner; owners without default extras yield
   * CreationExtras.Empty.
   */
  override fun invoke(): CreationExtras =extrasProducer?.invoke() ?: ownerDelegate.value.run {
    (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
