package com.ixtatro.shoppercore.ui.universalsearch.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.webcalls.RestClientManager

class FeatureStoreVM : BaseViewModel() {

    val context: Context = ShopperCoreData.getContext()

    val restClientManager: RestClientManager =
        RestClientManager.getInstance(context)

    private var _featureStoresList: MutableLiveData<ArrayList<Retailer>> = MutableLiveData()



    /**
     * Returns at most 5 retailers: featured first, then top performers, then the rest, each
     * ordered by ascending ranking. With 3 featured and 4 top performers, the result is the
     * 3 featured plus the 2 best-ranked top performers.
     */
    private fun sortRetailers(retailers: ArrayList<Retailer>): ArrayList<Retailer> {
        // Separate retailers into three lists for sorting
        val featuredRetailers = retailers.filter { it.isFeatured }.sortedBy { it.ranking }
        // Featured retailers are excluded here, so a retailer that is both featured and a top
        // performer appears only once, in the featured group.
        val topPerformers = retailers.filter { it.isTopPerformer && !it.isFeatured }.sortedBy { it.ranking }
        val regularRetailers = retailers.filter { !it.isFeatured && !it.isTopPerformer }.sortedBy { it.ranking }

        // Combine all three lists in the required order
        val sortedList = ArrayList<Retailer>().apply {
            addAll(featuredRetailers)
            addAll(topPerformers)
            addAll(regularRetailers)
        }

        // Limit the list to a maximum of 5 items
        return ArrayList(sortedList.take(5))
    }

    fun getFeaturedStores() {
        try {
            // Fetch retailers from SessionManager
            val storesList = SessionManager.getInstance().retailers

            // Sort and limit the list
            val sortedList = sortRetailers(storesList)

            // Post the sorted list to LiveData
            if (sortedList.isNotEmpty()) {
                _featureStoresList.postValue(sortedList)
            } else {
                // An empty list is still posted, so observers get an update even when no retailer
                // qualifies.
                _featureStoresList.postValue(arrayListOf())
            }
        } catch (e: Exception) {
            // Handle errors
            _featureStoresList.postValue(arrayListOf())
        }
    }

    fun getFeatureStoresList(): MutableLiveData<ArrayList<Retailer>> {
        return _featureStoresList
    }
}
