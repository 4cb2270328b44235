package com.ixtatro.shoppercore.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BannersViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Only BannersViewModel or one of its supertypes can be built; any other class throws
     * IllegalStateException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BannersViewModel::class.java)) {
            return BannersViewModel() as T
        }
        throw IllegalStateException("Unknown ViewModel Class")
    }
}
