package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.InteropHelpers

/** Returns the view model store of the owner held by [ownerDelegate]. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun ViewModelStoreSupplier(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
  { InteropHelpers.viewModelStoreOf(ownerDelegate, "owner.viewModelStore") }
