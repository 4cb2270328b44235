package com.ixtatro.shoppercore.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Uses the host activity's store, so its fragments share view models. This throws when the
        // fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
