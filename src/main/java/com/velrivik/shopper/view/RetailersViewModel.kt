/*
 * Loads the retailers near a coordinate, caches them, and chooses the selected retailer from a
 * deep link or an id. getRetailers stores the list in SessionManager, rebuilds the retailer tables
 * on a background thread, logs store events, and posts retailers, store types and retailer types.
 * selectDeepLinkStore and selectRetailerById read mRetailers.value, so they need a list posted by
 * getRetailers to have been delivered first. Both publish their choice through selectRetailer.
 */
package com.velrivik.shopper.view

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrivik.shopper.api_calls.GetRetailersApiCall
import com.velrivik.shopper.database.Repo
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.GeneralCallback
import com.velrivik.shopper.model.HomeStoreBean
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.model.retailer.TrendingSearch
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.webcalls.MyCallback
import com.google.gson.Gson

class RetailersViewModel : BaseViewModel() {

    private val apiCall = GetRetailersApiCall()
    private val mRetailers = MutableLiveData<ArrayList<Retailer>>()
    private val mRetailerTypes = MutableLiveData<ArrayList<RetailerType>>()
    private val mRetailerCategories = MutableLiveData<ArrayList<RetailerType>>()
    private val mSelectRetailer = MutableLiveData<Retailer>()

    /**
     * Set as a side effect by the isDeepLink*Available helpers when they find a match. It is
     * cleared at the start of every selectDeepLinkStore call.
     */
    private var retailerFromDeepLink: Retailer? = null
    val errorModel = MutableLiveData<ElErrorModel>()
    var retailers: LiveData<ArrayList<Retailer>>
    var retailerCategories: LiveData<ArrayList<RetailerType>>
    var retailerTypes: LiveData<ArrayList<RetailerType>>
    var selectRetailer: LiveData<Retailer>

    init {
        retailers = mRetailers
        retailerCategories = mRetailerCategories
        retailerTypes = mRetailerTypes
        selectRetailer = mSelectRetailer
    }

    fun getRetailers(latitude: String, longitude: String) {

        // The loading state is hidden again on both the success path and the failure path.
        emitUiState(UIState.ShowLoading)
        apiCall.getRetailers(latitude, longitude, object : MyCallback<HomeStoreBean>() {
            override fun onSuccess(response: HomeStoreBean) {
                SessionManager.getInstance().setRetailers(response.getData()!!.retailers)
                EventLoggerFactory.availableStores()
                // The reset flag is true only when no retailer is selected yet. In that case the
                // stored retailer id is reset to "0" before the tables are rebuilt.
                saveRetailerInfo(response, DatabaseManager.getSelectedRetailer() == null, null)

                triggerNoPriorityStore(response.getData()!!.retailers)

                mRetailers.postValue(response.getData()!!.retailers)
                mRetailerCategories.postValue(response.getData()!!.storeTypes)
                mRetailerTypes.postValue(response.getData()!!.retailerTypes)
                emitUiState(UIState.HideLoading)

            }

            override fun onFail(error: ElErrorModel) {
                errorModel.postValue(error)
                emitUiState(UIState.HideLoading)

            }
        })
    }

    fun selectDeepLinkStore() {
        retailerFromDeepLink = null
        // The index is -1 when no retailer has retailerType 0. Because && binds tighter than ||,
        // each URL key is paired with its own lookup. The lookups run in the order parentID,
        // StoreID, retailer_id, and the first match stops the checks with retailerFromDeepLink
        // already set.
        val index = hyperMarketStoreIndex
        // a brand link without a parent id falls back to the first hypermarket
        if (AppPreferences.getDeepLinkURL().contains("parentID") && isDeepLinkParentAvailable() || AppPreferences.getDeepLinkURL()
                .contains("StoreID") && isDeepLinkStoreAvailable() || AppPreferences.getDeepLinkURL()
                .contains("retailer_id") && isDeepLinkRetailerAvailable() || !AppPreferences.getDeepLinkURL()
                .contains("parentID") && AppPreferences.getDeepLinkURL().contains("BrandID") && index != -1
        ) {
            // This fallback applies only when no lookup matched, as on the
            // BrandID-without-parentID branch. For example, retailer types [1, 0, 2] give index 1,
            // so the second retailer is chosen.
            if (retailerFromDeepLink == null && index != -1) {
                retailerFromDeepLink = mRetailers.value!![index]
            }
            retailerFromDeepLink?.let {
                // The stored retailer id is reset to the chosen retailer's string id before the
                // selection is posted.
                DatabaseManager.resetRetailerId(it.id)
                mSelectRetailer.postValue(retailerFromDeepLink!!)
            }
        }
    }

    private fun isDeepLinkStoreAvailable(): Boolean {
        val map: Map<String, List<String>> = AppUtils.getInstance().getUrlParameters(
            AppPreferences.getDeepLinkURL()
        )
        // Only the first StoreID value is used. It is compared as a string with each retailer's
        // id.
        val storeId = map["StoreID"]!![0]

        for (i in mRetailers.value!!.indices) {
            if (TextUtils.equals(mRetailers.value!![i].id, storeId)) {
                retailerFromDeepLink = mRetailers.value!![i]
                return true
            }
        }
        // When no retailer matches, the saved deep link URL is cleared.
        AppPreferences.setDeepLinkURL("")
        return false
    }

    private fun isDeepLinkRetailerAvailable(): Boolean {
        val map: Map<String, List<String>> = AppUtils.getInstance().getUrlParameters(
            AppPreferences.getDeepLinkURL()
        )
        val retailerId = map["retailer_id"]!![0]

        for (i in mRetailers.value!!.indices) {
            if (TextUtils.equals(mRetailers.value!![i].id, retailerId)) {
                retailerFromDeepLink = mRetailers.value!![i]
                return true
            }
        }
        AppPreferences.setDeepLinkURL("")
        // A retailer_id with no match also clears the payment-pending store id, on top of the URL.
        AppPreferences.savePaymentPendingStoreId("")
        return false
    }

    /**
     * Returns the first index whose retailerType is 0. It returns -1 for an empty list or when no
     * retailer has that type.
     */
    private val hyperMarketStoreIndex: Int
        get() {
            if (mRetailers.value!!.size > 0) {
                for (i in 0 until mRetailers.value!!.size) {
                    if (mRetailers.value!![i].retailerType == 0) {
                        return i
                    }
                }
            }
            return -1
        }

    private fun isDeepLinkParentAvailable(): Boolean {
        val map: Map<String, List<String>> = AppUtils.getInstance().getUrlParameters(
            AppPreferences.getDeepLinkURL()
        )
        // A parentID value that is not numeric matches no retailer.
        val parentId = map["parentID"]!![0].toIntOrNull()
        for (i in mRetailers.value!!.indices) {
            // The first retailer whose parentId equals the numeric parameter wins, even if several
            // retailers share that parent.
            if (parentId != null && mRetailers.value!![i].parentId == parentId) {
                retailerFromDeepLink = mRetailers.value!![i]
                return true
            }
        }
        AppPreferences.setDeepLinkURL("")
        return false
    }

    fun selectRetailerById(retailerId: Int) {
        // Matching uses idInt. The value posted is whatever DatabaseManager.getSelectedRetailer
        // returns after the reset, not the list element. When no retailer matches, nothing is
        // posted.
        if (mRetailers.value!!.size > 0) {
            for (i in 0 until mRetailers.value!!.size) {
                if (retailerId == mRetailers.value!![i].idInt) {
                    DatabaseManager.resetRetailerId(mRetailers.value!![i].id)
                    mSelectRetailer.postValue(DatabaseManager.getSelectedRetailer())
                    break
                }
            }
        }
    }

    fun getRetailerIds(): String {
        var ids = ""
        if (retailers.value != null) {
            // For example, retailers with idInt 3, 7 and 12 give "3,7,12". A missing or empty list
            // gives "".
            ids = retailers.value?.map { it.idInt }?.joinToString(",") ?: ""
        }
        return ids
    }

    fun setRetailer(retailer: Retailer) {
        // Unlike the other selection paths, this posts the given retailer without updating
        // DatabaseManager.
        mSelectRetailer.postValue(retailer)
    }

    private fun saveRetailerInfo(
        business: HomeStoreBean, retailerReset: Boolean,
        callback: GeneralCallback?
    ) {
        // The database work runs on a new thread. The callback, when one is given, runs on that
        // thread after every retailer has been saved.
        val thread = Thread {
            if (retailerReset) {
                DatabaseManager.resetRetailerId("0")
            }
            val repo = Repo(
                Retailer::class.java
            )
            // The retailer table is emptied first, so after the loop it holds only this response's
            // retailers. The trending search table is not cleared here.
            repo.clearRetailerTable()
            val triggerRepo = Repo(
                TrendingSearch::class.java
            )

            for (delivery in business.getData()!!.retailers) {

                // List fields are stored as JSON strings. Each keyword is also saved as its own
                // TrendingSearch row linked to this retailer.
                delivery.searches = Gson().toJson(delivery.trendingSearch)
                val trendingSearchCollection = ArrayList<TrendingSearch>()
                for (trendingSearch in delivery.trendingSearch) {
                    val search = TrendingSearch()
                    search.search_keyword = trendingSearch
                    search.setRetailer(delivery)
                    search.save(triggerRepo)
                    trendingSearchCollection.add(search)
                }
                delivery.setTrendingSearchCollection(trendingSearchCollection)
                delivery.retailerCategories = Gson().toJson(delivery.categories)
                delivery.paymentTypes = Gson().toJson(delivery.availablePaymentTypes)
                delivery.retailer_delivery_zone_string = Gson().toJson(
                    delivery.retailer_delivery_zone_object
                )
                // Every retailer saved here is flagged retailerOpenInIntervalTime = true.
                delivery.retailerOpenInIntervalTime = true
                // The retailer is given a new ArrayList built from its delivery slots.
                delivery.setRetailerDeliverySlot(ArrayList(delivery.deliverySlots))
                delivery.save(repo)
            }
            callback?.actionCompleted()
        }
        thread.start()
    }


    /**
     * Logs noPriorityStoreAvailable once when no retailer is featured, which includes an empty
     * list. Nothing is logged when any retailer isFeatured.
     */
    fun triggerNoPriorityStore(retailers: ArrayList<Retailer>) {
        var ret: Retailer? = null
        for (retailer in retailers) {
            if (retailer.isFeatured) {
                ret = retailer
                break
            }
        }
        if (ret == null) EventLoggerFactory.noPriorityStoreAvailable()
    }
}
