/*
 * Loads retailers near a point through the repo and saves them to DatabaseManager and the session.
 * It then publishes the store types, a list filtered by the chosen type, or an error message
 * through LiveData. selectStoreType re-filters what DatabaseManager returns, so it works on saved
 * retailers rather than making a new request. postValue lets the callback set values from any
 * thread.
 */
package com.velrivik.shopper.ui.pickupmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.HomeStoreBean
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.webcalls.MyCallback
import com.google.android.gms.maps.model.LatLng

class PickupRetailersMapViewModel : ViewModel() {

    val repo = PickupRetailersMapRepo()
    val retailersLiveData: MutableLiveData<List<Retailer>> = MutableLiveData()
    val retailerTypesLiveData: MutableLiveData<ArrayList<RetailerType>> = MutableLiveData()
    val errorLiveData = MutableLiveData<String>()
    var storeType: RetailerType? = null

    fun getRetailers(latLng: LatLng) {

        repo.getRetailers(latLng, object: MyCallback<HomeStoreBean>() {
            override fun onSuccess(response: HomeStoreBean) {

                // The !! throws if getData() returns null. Retailers are saved before filtering so
                // a later selectStoreType can read the full set again.
                val allStores = response.getData()!!.retailers
                DatabaseManager.saveRetailers(allStores, false, null)
                SessionManager.getInstance().setAvailableRetailers(allStores)

                retailerTypesLiveData.postValue(response.getData()!!.storeTypes)
                retailersLiveData.postValue(getFilteredStores(allStores))
            }

            override fun onFail(error: ElErrorModel) {
              errorLiveData.postValue(error.description)
            }

        })
    }

    private fun getFilteredStores(allStores: List<Retailer>): List<Retailer> {
        // A null storeType or id 0 keeps every retailer; with id 12, only retailers whose
        // retailerTypes contains 12 remain.
        val storeId = storeType?.id?:0

        return if (storeId == 0)
            allStores
         else {

             allStores.filter {
                 it.retailerTypes.contains(storeId)
             }
        }
    }

    fun selectStoreType(storeType: RetailerType) {
        this.storeType = storeType
        val allStores = DatabaseManager.getAllRetailers()
        retailersLiveData.postValue(getFilteredStores(allStores))
    }
}
