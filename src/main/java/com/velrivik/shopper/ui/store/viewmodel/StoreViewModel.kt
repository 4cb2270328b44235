/*
 * Loads a retailer's categories or sub categories from the repository in viewModelScope and posts
 * them to one shared LiveData, so observers see whichever load finished last. Each load first
 * stores itself as retryMethod, with its arguments, and clears it only after the post succeeds. If
 * the call fails, retry() repeats that same request. Paging is fixed at a limit of 1000 and an
 * offset of 0, since offset is never changed here.
 */
package com.velrivik.shopper.ui.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrivik.shopper.ui.common.viewmodel.EgViewModel
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories
import com.velrivik.shopper.ui.store.model.repository.StoreRepository
import com.velrivik.shopper.webcalls.CoroutineDispatcherProvider
import kotlinx.coroutines.launch

class StoreViewModel(private val repository: StoreRepository, private val dispatcher: CoroutineDispatcherProvider) : EgViewModel() {

    private val limit = 1000
    private var offset = 0
    private var retryMethod: (() -> Unit)? = null
    private val _categoriesLiveData = MutableLiveData<List<RetailerSubCategories>>()
    val categoriesLiveData = _categoriesLiveData as LiveData<List<RetailerSubCategories>>

    /**
     * Does nothing when no failed load is waiting.
     */
    fun retry(){
        retryMethod?.let { it() }
    }

    fun getStoreCategories(retailerId: Int, deliverTime: Long) {
        // Set before launching, so a failure anywhere in the coroutine leaves this request ready
        // for retry().
        retryMethod = { getStoreCategories(retailerId,deliverTime) }

        viewModelScope.launch(exceptionHandler) {
            emitLoading(true)
            val categoriesList = repository.getStoreCategories(retailerId, deliverTime, limit, offset)
            // postValue is used, so observers get the list on the main thread even if the
            // coroutine runs elsewhere.
            _categoriesLiveData.postValue(categoriesList.toMutableList())
            retryMethod = null
            emitLoading(false)
        }
    }

    fun getStoreSubCategories(retailerId: Int, categoryId: Int, deliverTime: Long) {
        retryMethod = { getStoreSubCategories(retailerId,categoryId,deliverTime) }

        viewModelScope.launch(exceptionHandler) {
            emitLoading(true)
            val categoriesList = repository.getStoreSubCategories(retailerId, categoryId, deliverTime, limit, offset)
            _categoriesLiveData.postValue(categoriesList.toMutableList())
            retryMethod = null
            emitLoading(false)
        }
    }

}
