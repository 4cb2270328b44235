/*
 * Checks, through chains of asynchronous RestClientManager calls, whether a chosen store or an
 * existing order can be served, and reports to an OnResponse listener either onFailure or a list
 * of retailers. One checkAvailability starts from store and parent ids plus a service id, the
 * other from an Orders record. Both share the lists held in SessionManager: getAllRetailers
 * refreshes retailers, getCnCAvailableStores refreshes availableRetailers, and hasRetailer reads
 * whichever one matches the order. The order path therefore depends on those lists being current.
 * Network errors are turned into onFailure rather than passed on.
 */
package com.velrivik.shopper.utils

import android.content.Context
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.HomeStoreBean
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.model.userLocations.SingleRetailerResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

/**
 * Holds no fields of its own; all shared state lives in SessionManager, AppPreferences and
 * DatabaseManager.
 */
object DeliveryServiceHelper {

    /**
     * Branches on serviceId: 1 checks a delivery retailer, 2 checks CnC stores, and any other
     * value tries delivery first and falls back to CnC when no retailer comes back.
     */
    fun checkAvailability(context: Context, storeId: Int, parentId: Int, serviceId: Int, onResponse: OnResponse) {
        when(serviceId) {
            1 -> {
                // With no store or parent id there is nothing to look up. If the saved mode is not
                // yet delivery, the stored retailer id is cleared and the mode is switched, and
                // then the request fails.
                if(storeId==0&&parentId==0) {
                    if(!AppPreferences.isDelivery()) {
                        DatabaseManager.resetRetailerId("0")
                        AppPreferences.isDelivery(true)
                    }
                    onResponse.onFailure()
                }else{
                    RestClientManager.getInstance(context).getSingleRetailerInfo(storeId, parentId, true,
                        object : MyCallback<SingleRetailerResponse>() {
                            override fun onSuccess(response: SingleRetailerResponse) {
                                if (response.retailer == null) {
                                    onResponse.onFailure()
                                } else {
                                    // A non-null retailer only confirms the store exists. The
                                    // listener receives the full nearby list from getAllRetailers,
                                    // not that single retailer.
                                    getAllRetailers(context, object : MyCallback<HomeStoreBean>() {
                                        override fun onSuccess(homeStoreBean: HomeStoreBean) {
                                            // getAllRetailers already stores this same list in
                                            // SessionManager before calling back, so this
                                            // assignment repeats it.
                                            SessionManager.getInstance().retailers =
                                                homeStoreBean.getData()!!.retailers
                                            onResponse.onRetailerFound(
                                                homeStoreBean.getData()!!.retailers,
                                                true
                                            )
                                        }

                                        override fun onFail(error: ElErrorModel) {
                                            onResponse.onFailure()
                                        }
                                    })
                                }
                            }

                            override fun onFail(error: ElErrorModel) {
                                onResponse.onFailure()
                            }
                        })
                }
            }
            2 -> {
                getCnCAvailableStores(context, storeId, parentId, onResponse)
            }

            else -> {
                RestClientManager.getInstance(context).getSingleRetailerInfo(storeId, parentId, true,
                        object : MyCallback<SingleRetailerResponse>() {
                            override fun onSuccess(response: SingleRetailerResponse) {
                                if (response.retailer == null) {
                                    // A null retailer here does not end in failure; the ids are
                                    // retried against the CnC list. For example, serviceId 3 with
                                    // storeId 12 first asks for retailer 12, and the CnC list is
                                    // searched only if that comes back empty.
                                    getCnCAvailableStores(context, storeId, parentId, onResponse)
                                }else{
                                    getAllRetailers(context, object : MyCallback<HomeStoreBean>() {
                                        override fun onSuccess(homeStoreBean: HomeStoreBean) {
                                            SessionManager.getInstance().retailers =
                                                homeStoreBean.getData()!!.retailers
                                            onResponse.onRetailerFound(
                                                homeStoreBean.getData()!!.retailers,
                                                true
                                            )
                                        }

                                        override fun onFail(error: ElErrorModel) {
                                            onResponse.onFailure()
                                        }
                                    })
                                }
                            }

                            override fun onFail(error: ElErrorModel) {
                                onResponse.onFailure()
                            }
                        })
            }
        }
    }

    /**
     * Downloads the CnC list and replaces the session copy with it. Only when an entry matches the
     * given ids is the store confirmed through checkForCnC.
     */
    private fun getCnCAvailableStores(context: Context, storeId: Int, parentId: Int, onResponse: OnResponse) {
        RestClientManager.getInstance(context).getCnCAvailableRetailers(object :
            MyCallback<HomeStoreBean>() {
            override fun onSuccess(homeStoreBean: HomeStoreBean) {
                // Clearing before addAll keeps the session list equal to the latest response
                // instead of accumulating stores across calls.
                SessionManager.getInstance().availableRetailers.clear()
                SessionManager.getInstance().availableRetailers.addAll(
                    homeStoreBean.getData()!!.retailers
                )
                if (SessionManager.getInstance().availableRetailers.isEmpty()) {
                    onResponse.onFailure()
                }else{
                    var av: Retailer? = null

                    // The zero-id check comes after the download, so availableRetailers is
                    // refreshed even when no store was chosen.
                    if(storeId!=0||parentId!=0){
                        av = SessionManager.getInstance().availableRetailers.firstOrNull {
                            // A match on either id is enough. With storeId 12 and parentId 5, a
                            // retailer with idInt 12 matches, and so does one whose parentId is 5;
                            // the first such entry wins.
                            storeId == it.idInt ||
                                    parentId == it.parentId
                        }
                    }else{
                        // Mirrors the serviceId 1 branch: with no ids, the retailer id is cleared
                        // and the mode is switched away from delivery once, and then the request
                        // fails.
                        if(AppPreferences.isDelivery()) {
                            DatabaseManager.resetRetailerId("0")
                            AppPreferences.isDelivery(false)
                        }
                        onResponse.onFailure()
                        // Returning here stops the av check below from calling onFailure a second
                        // time.
                        return
                    }

                    if(av!=null){
                        // av itself is not passed on; checkForCnC fetches the retailer again using
                        // the original ids.
                        checkForCnC(context, storeId, parentId, onResponse)
                    }else{
                        onResponse.onFailure()
                    }

                }
            }

            override fun onFail(error: ElErrorModel) {
                onResponse.onFailure()
            }
        })
    }

    /**
     * Fetches one retailer with the flag false and hands it over as a one-item list. This is the
     * only success path here that reports updateDB as false.
     */
    fun checkForCnC(context: Context, storeId: Int, parentId: Int, onResponse: OnResponse) {
        RestClientManager.getInstance(context).getSingleRetailerInfo(storeId, parentId, false,
                object : MyCallback<SingleRetailerResponse>() {
                    override fun onSuccess(baseResponse: SingleRetailerResponse) {
                        if (baseResponse.retailer == null) {
                            onResponse.onFailure()
                        }else{
                            val retArr = arrayListOf(baseResponse.retailer)
                            onResponse.onRetailerFound(retArr, false)
                        }
                    }

                    override fun onFail(error: ElErrorModel) {
                        onResponse.onFailure()
                    }
                })
    }

    /**
     * Each request ends in one of two outcomes. retailers is either the nearby list or a one-item
     * list.
     */
    interface OnResponse{
        fun onFailure()
        fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean)
    }

    /**
     * A non-delivery order being edited always refetches its store. Otherwise, an order whose
     * retailer is already in the matching session list is answered from the cache for delivery or
     * refetched for CnC. Otherwise, a serviceId 1 order placed while the session is not in
     * delivery mode reloads the nearby retailers.
     */
    fun checkAvailability(
            context: Context,
            order: Orders,
            isEditOrder: Boolean,
            onResponse: OnResponse
    ) {
        // Read once before the branches; only the third branch uses it.
        val isDeliveryMode = SessionManager.getInstance().isDelivery
        if(!order.isDelivery&&isEditOrder){
            getCnCStore(context, order, onResponse)
        }else if(hasRetailer(order)){
            if(order.isDelivery){
                // No network call is made: the cached session list that hasRetailer just searched
                // is returned as it is.
                onResponse.onRetailerFound(SessionManager.getInstance().retailers, true)
            }else{
                getCnCStore(context, order, onResponse)
            }
        }else if(!isDeliveryMode&&order.retailerServiceId==1) {
            // getAllRetailers stores the list in SessionManager before this handler runs, so the
            // handler does not assign it again.
            getAllRetailers(context, object : MyCallback<HomeStoreBean>() {
                override fun onSuccess(homeStoreBean: HomeStoreBean) {
                    onResponse.onRetailerFound(homeStoreBean.getData()!!.retailers, true)
                }

                override fun onFail(error: ElErrorModel) {
                    onResponse.onFailure()
                }
            })
        }else {
            onResponse.onFailure()
        }
    }


    /**
     * Uses the getSingleRetailerInfo overload without the boolean flag and passes order.retailerId
     * as both the store id and the parent id.
     */
    private fun getCnCStore(context: Context, order: Orders, onResponse: OnResponse) {
        RestClientManager.getInstance(context).getSingleRetailerInfo(
            order.retailerId,
            order.retailerId,
            object : MyCallback<SingleRetailerResponse>() {
                override fun onSuccess(response: SingleRetailerResponse) {
                    // The return keeps onRetailerFound from also running after the failure.
                    if (response.retailer == null) {
                        onResponse.onFailure()
                        return
                    }
                    onResponse.onRetailerFound(
                        arrayListOf(response.retailer),
                        true
                    )
                }

                override fun onFail(error: ElErrorModel) {
                    onResponse.onFailure()
                }
            })
    }

    /**
     * Matches on idInt only, searching retailers for delivery orders and availableRetailers
     * otherwise. An empty list gives false, which sends checkAvailability on to its later
     * branches.
     */
    private fun hasRetailer(order: Orders): Boolean {
        return if (order.isDelivery) {
            SessionManager.getInstance().retailers.any {
                order.retailerId == it.idInt
            }
        }else{
            SessionManager.getInstance().availableRetailers.any {
                order.retailerId == it.idInt
            }
        }
    }

    private fun getAllRetailers(context: Context, callback: MyCallback<HomeStoreBean>) {
        // The default location is fetched twice, once for each coordinate, and both values are
        // sent as strings from toString.
        val latitude = DatabaseManager.getUserDefaultLocation().latitude
        val longitude = DatabaseManager.getUserDefaultLocation().longitude
        RestClientManager.getInstance(context).getRetailers(latitude.toString(), longitude.toString(), object :
            MyCallback<HomeStoreBean>() {
            override fun onSuccess(response: HomeStoreBean) {
                // An empty list becomes a failure, so callers never receive zero retailers through
                // onSuccess. The list is stored only when it is non-empty, so an empty response
                // leaves the previous session list in place.
                if (response.getData()!!.retailers.any()) {
                    SessionManager.getInstance().retailers = response.getData()!!.retailers
                    callback.onSuccess(response)
                } else {
                    // no retailers around the default location
                    callback.onFail(
                        ElErrorModel.getGeneralError(
                            102.toString()
                        )
                    )
                }
            }

            override fun onFail(error: ElErrorModel) {
                // Errors pass through unchanged to the caller's callback, and every caller here
                // turns them into onFailure.
                callback.onFail(error)
            }
        })
    }

}
