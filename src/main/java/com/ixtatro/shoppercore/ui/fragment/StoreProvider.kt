package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.InteropHelpers

/** Returns the view model store of the owner held by [ownerDelegate]. */
internal class StoreProvider(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  /**
   * The owner is held as a Lazy, so this provider can exist before the owner does.
   */
  override fun invoke(): ViewModelStore = InteropHelpers.viewModelStoreOf(ownerDelegate, "owner.viewModelStore")
}
