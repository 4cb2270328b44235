/*
 * Holds two calls that end remote sessions through ShopperRepository. Each call goes through
 * run(work = ...). The response is matched against ApiResponse, but no branch does anything, so
 * callers get no result or error back.
 */
package com.ixtatro.shoppercore.ui.userdeletion.success

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.data.remote.shopper.ShopperRepository
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.webcalls.RestClientManager

class UserDeletionSuccessVM: BaseViewModel() {
    /**
     * Built lazily on first use from the REST client's endpoints, using the application context
     * from ShopperCoreData.
     */
    private val shopperRepository: ShopperRepository by lazy {
        ShopperRepository(RestClientManager.getInstance(ShopperCoreData.getContext()).apiEndpoints)
    }

    fun deleteCleverTapSession(){
        run(
            work = {
                val response = shopperRepository.deleteClevertapSession {
                    // This lambda calls the same method again. ShopperRepository decides whether
                    // and when it runs.
                    deleteCleverTapSession()
                }
                when (response) {
                    is ApiResponse.Success -> {}
                    is ApiResponse.Error -> {}
                    is ApiResponse.DoNothing -> {}
                }
            })
    }
    fun deleteSendBirdSession(){
        run(
            work = {
                val response = shopperRepository.deleteSendBirdSession {
                    // This lambda re-invokes deleteSendBirdSession, with ShopperRepository
                    // deciding when, as the lambda in deleteCleverTapSession does.
                    deleteSendBirdSession()
                }
                when (response) {
                    is ApiResponse.Success -> {}
                    is ApiResponse.Error -> {}
                    is ApiResponse.DoNothing -> {}
                }
            })
    }
}
