/*
 * Builds StoreViewModel with the repository and dispatcher provider given to the constructor. A
 * request for any other class throws IllegalArgumentException.
 */
package com.ixtatro.shoppercore.ui.store.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatro.shoppercore.ui.store.model.repository.StoreRepository
import com.ixtatro.shoppercore.webcalls.CoroutineDispatcherProvider

class StoreViewModelFactory(private val repository: StoreRepository,
                            private val dispatcher: CoroutineDispatcherProvider): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested class that StoreViewModel can be assigned to, such as a superclass, also
        // takes this branch.
        if (modelClass.isAssignableFrom(StoreViewModel::class.java)) {
            return StoreViewModel(repository,dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
