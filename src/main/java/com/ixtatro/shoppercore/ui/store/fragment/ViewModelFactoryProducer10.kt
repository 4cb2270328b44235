/*
 * Picks the ViewModel factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default factory.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer10(private val fragment: Fragment,
    private val  ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  /**
   * Reading ownerDelegate.value initializes the lazy owner on the first call, running its producer
   * then.
   */
  override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.run {
    (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
