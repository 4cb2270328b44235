/*
 * Loads pickup retailers near a location and publishes them, filtered by the selected store type.
 * getRetailers fetches through the repo and saves the retailers to the database and session. It
 * then posts the store types and the filtered list, or posts the error description.
 * selectStoreType re-filters the saved database copy without a network call, so it needs an
 * earlier successful getRetailers. postValue lets the network callbacks run off the main thread.
 */
package com.ixtatro.shoppercore.ui.pickupmap

import androidx.lifecycle.MutableLiveData

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.google.android.gms.maps.model.LatLng

class PickupRetailersMapViewModel : BaseViewModel() {

    var storeType: RetailerType? = null
    val repo = PickupRetailersMapRepo()
    val retailersLiveData = MutableLiveData<List<Retailer>>()
    val retailerTypesLiveData = MutableLiveData<ArrayList<RetailerType>>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * A null store type or id 0 means no filter. Otherwise a retailer is kept only if its
     * retailerTypes has the id: with id 3, [1, 3] is kept and [2] is dropped.
     */
    private fun getFilteredStores(allRetailers: List<Retailer>): List<Retailer> {
        val storeTypeId = storeType?.id ?: 0
        return if (storeTypeId != 0) {
            return allRetailers
                    .filter { it.retailerTypes.contains(storeTypeId) }
        } else allRetailers
    }

    fun getRetailers(latLng: LatLng) {
        repo.getRetailers(latLng, object : MyCallback<HomeStoreBean>() {
            override fun onFail(error: ElErrorModel) {
                errorLiveData.postValue(error.description)
            }

            override fun onSuccess(response: HomeStoreBean) {
                val retailers = response.data!!.retailers
                // Saving before posting means a later selectStoreType filters this same list.
                DatabaseManager.saveRetailers(retailers, false, null)
                SessionManager.getInstance().setAvailableRetailers(retailers)
                retailerTypesLiveData.postValue(response.data!!.storeTypes)
                retailersLiveData.postValue(getFilteredStores(retailers!!))
            }
        })
    }

    fun selectStoreType(storeType: RetailerType) {
        // Kept, so later getRetailers results are also filtered by this type.
        this.storeType = storeType
        retailersLiveData.postValue(getFilteredStores(DatabaseManager.getAllRetailers()))
    }
}
