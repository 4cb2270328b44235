/*
 * Creates StoreViewModel instances for a ViewModelProvider, passing in the repository and
 * dispatcher provider it was built with.
 */
package com.velrivik.shopper.ui.store.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrivik.shopper.ui.store.model.repository.StoreRepository
import com.velrivik.shopper.webcalls.CoroutineDispatcherProvider

class StoreViewModelFactory(
    private val repository: StoreRepository,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself. Any unrelated class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(StoreViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StoreViewModel(repository,dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
