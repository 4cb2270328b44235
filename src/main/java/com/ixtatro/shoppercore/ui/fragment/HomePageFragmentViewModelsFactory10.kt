/*
 * Chooses the view model factory: the lazily resolved owner's default factory when the owner
 * offers one, otherwise the fragment's own default factory.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomePageFragmentViewModelsFactory10(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  /**
   * Invokes the function.
   *
   * @return the result of the invocation.
   */
  public final override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    // The owner is resolved before the check, so even the fragment fallback triggers the owner
    // producer once.
    return if (owner as? HasDefaultViewModelProviderFactory != null) (owner as
	    HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
  }
}
