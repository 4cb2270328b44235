package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the producer on every invoke, so any caching is left to the caller.
 */
class HomePageFragmentViewModelsOwner2(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  /**
   * Invokes the function.
   *
   * @return the result of the invocation.
   */
  public final override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
