/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are scoped to the
 * activity, not the fragment.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
