package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomePageFragmentViewModelsStore3(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  /**
   * Invokes the function.
   *
   * @return the result of the invocation.
   */
  public final override fun invoke(): ViewModelStore {
    // Reading the lazy value resolves the owner on first access and reuses it afterwards.
    return ownerDelegate.value.viewModelStore
  }
}
