/*
 * Works out whether a store can serve the user for delivery, click-and-collect or both, by
 * chaining RestClientManager calls and reporting each outcome through the OnResponse listener.
 * Retailer lists are cached in the SessionManager singleton: `retailers` holds the delivery list
 * filled by getAllRetailers, and `availableRetailers` holds the collection list filled by
 * getCnCAvailableStores. hasRetailer then reads those caches so that order checks can skip the
 * network. Every path ends in one onFailure or one onRetailerFound call. The updateDB flag is
 * false only for results from checkForCnC.
 */
package com.ixtatro.shoppercore.utils

import android.content.Context

import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Holds no state of its own; everything it remembers lives in SessionManager, AppPreferences and
 * DatabaseManager.
 */
object DeliveryServiceHelper {

    /**
     * serviceId 1 means delivery, 2 means collection and any other value means both. For example,
     * serviceId 3 with storeId 5 first looks the store up; if no retailer comes back, it falls
     * back to the collection check with the same ids.
     */
    fun checkAvailability(
        context: Context,
        storeId: Int,
        parentId: Int,
        serviceId: Int,
        onResponse: OnResponse
    ) {
        when (serviceId) {
            1 -> { // Delivery
                // The single-retailer lookup only proves the store exists for delivery. The list
                // passed on comes from getAllRetailers, which searches around the user's default
                // location rather than returning just this store.
                if (storeId != 0 || parentId != 0) { // A store or parent id was given
                    RestClientManager.getInstance(context).getSingleRetailerInfo(storeId, parentId, true, object : MyCallback<SingleRetailerResponse>() {
                        override fun onSuccess(response: SingleRetailerResponse) {
                            if (response.getRetailer() != null) {
                                getAllRetailers(context, object : MyCallback<HomeStoreBean>() {
                                    override fun onSuccess(response: HomeStoreBean) {
                                        // getAllRetailers has already cached this list on success,
                                        // so this assignment stores the same data again.
                                        SessionManager.getInstance().retailers = response.getData().retailers
                                        onResponse.onRetailerFound(response.getData().retailers, true)
                                    }

                                    override fun onFail(error: ElErrorModel) {
                                        onResponse.onFailure()
                                    }
                                })
                            } else {
                                onResponse.onFailure()
                            }
                        }

                        override fun onFail(error: ElErrorModel) {
                            onResponse.onFailure()
                        }
                    })
                } else {
                    // With both ids zero there is no store to check. The app is switched into
                    // delivery mode, and the saved retailer id is reset to "0" only if it was not
                    // already in that mode. Failure is still reported so the caller can prompt for
                    // a store.
                    if (AppPreferences.isDelivery().not()) {
                        DatabaseManager.resetRetailerId("0")
                        AppPreferences.isDelivery(true)
                    }
                    onResponse.onFailure()
                }
            }
            2 -> { // C&C
                getCnCAvailableStores(context, storeId, parentId, onResponse)
            }
            else -> { // Both
                // Unlike the delivery branch, this branch has no zero-id guard, so zero ids are
                // sent to the server as they are.
                RestClientManager.getInstance(context).getSingleRetailerInfo(
                    storeId,
                    parentId,
                    true,
                    object :
                        MyCallback<SingleRetailerResponse>() {
                        override fun onSuccess(response: SingleRetailerResponse) {
                            if (response.getRetailer() != null) {
                                getAllRetailers(context, object : MyCallback<HomeStoreBean>() {
                                    override fun onSuccess(response: HomeStoreBean) {
                                        SessionManager.getInstance().retailers = response.getData().retailers
                                        onResponse.onRetailerFound(response.getData().retailers, true)
                                    }

                                    override fun onFail(error: ElErrorModel) {
                                        onResponse.onFailure()
                                    }
                                })
                            } else {
                                // A missing delivery retailer is not a failure here, because the
                                // store may still offer collection.
                                getCnCAvailableStores(context, storeId, parentId, onResponse)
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
     * Callers never see an empty success. An empty retailer list is turned into onFail with
     * general error "102", while a non-empty list is cached before the callback runs.
     */
    internal fun getAllRetailers(context: Context, callback: MyCallback<HomeStoreBean>) {
        // The default location is read twice, once for each coordinate, and both values are sent
        // as strings.
        val latitude = DatabaseManager.getUserDefaultLocation().latitude.toString()
        val longitude = DatabaseManager.getUserDefaultLocation().longitude.toString()
        val myCallback = object : MyCallback<HomeStoreBean>() {
            override fun onFail(error: ElErrorModel) {
                callback.onFail(error)
            }

            override fun onSuccess(response: HomeStoreBean) {
                if (response.getData().retailers.isNotEmpty()) {
                    SessionManager.getInstance().retailers = response.getData().retailers
                    callback.onSuccess(response)
                } else {
                    callback.onFail(ElErrorModel.getGeneralError("102"))
                }
            }
        }
        RestClientManager.getInstance(context).getRetailers(latitude, longitude, myCallback)
    }

    /**
     * Refreshes the collection cache with clear followed by addAll, so retailers from an earlier
     * call do not survive, and then checks it against the requested store.
     */
    internal fun getCnCAvailableStores(context: Context, storeId: Int, parentId: Int, onResponse: OnResponse) {
        RestClientManager.getInstance(context).getCnCAvailableRetailers(object : MyCallback<HomeStoreBean>() {

            override fun onSuccess(response: HomeStoreBean) {
                SessionManager.getInstance().availableRetailers.clear()
                SessionManager.getInstance().availableRetailers.addAll(response.getData().retailers)
                if (SessionManager.getInstance().availableRetailers.isNotEmpty()) {
                    if (storeId != 0 || parentId != 0) {
                        // A match on either the store id or the parent id is enough, and the first
                        // match wins. The matched entry itself is not returned; checkForCnC asks
                        // the server again.
                        val retailer = SessionManager.getInstance().availableRetailers.find {
                            it.idInt == storeId || it.parentId == parentId
                        }
                        if (retailer == null) {
                            onResponse.onFailure()
                        } else {
                            checkForCnC(context, storeId, parentId, onResponse)
                        }
                    } else {
                        // This mirrors the zero-id case in checkAvailability. It switches to
                        // collection mode, resets the saved retailer id only when leaving
                        // delivery, and then reports failure.
                        val isDelivery = AppPreferences.isDelivery()
                        if (isDelivery) {
                            DatabaseManager.resetRetailerId("0")
                            AppPreferences.isDelivery(false)
                        }
                        onResponse.onFailure()
                    }
                } else {
                    onResponse.onFailure()
                }
            }

            override fun onFail(error: ElErrorModel) {
                onResponse.onFailure()
            }
        })
    }

    /**
     * The order's retailerId is passed as both the store id and the parent id, using the lookup
     * overload that takes no boolean. The single result is wrapped in a one-item list with
     * updateDB true.
     */
    private fun getCnCStore(context: Context, order: Orders, onResponse: OnResponse) {
        RestClientManager.getInstance(context)
            .getSingleRetailerInfo(
                order.retailerId,
                order.retailerId,
                object : MyCallback<SingleRetailerResponse>() {
                    override fun onFail(error: ElErrorModel) {
                        onResponse.onFailure()
                    }

                    override fun onSuccess(response: SingleRetailerResponse) {
                        if (response.getRetailer() == null) {
                            onResponse.onFailure()
                            return
                        }
                        val retailers = arrayListOf<Retailer>()
                        retailers.add(response.getRetailer())
                        onResponse.onRetailerFound(retailers, true)
                    }
                })
    }

    /**
     * Returns true only when the order was placed for the user's current default address and its
     * retailer is present in the cache for the order's mode. The address id compared depends on
     * the isSmiles setting.
     */
    private fun hasRetailer(order: Orders): Boolean {
        if (ShopperInitializer.initializeShopper().isSmiles) {
            if (order.userSmilesAddressId != DatabaseManager.getUserDefaultLocation().id) {
                return false
            }
        } else {
            if (order.userAddressId != DatabaseManager.getUserDefaultLocation().id) {
                return false
            }
        }
        return if (order.isDelivery) {
            // A null or empty cache means false. No fetch is made here, so the result depends on
            // an earlier call having filled the cache.
            if (SessionManager.getInstance().retailers.isNullOrEmpty()) {
                false
            } else {
                SessionManager.getInstance().retailers.find { retailer -> retailer.idInt == order.retailerId } != null
            }
        } else {
            if (SessionManager.getInstance().availableRetailers.isNullOrEmpty()) {
                false
            } else {
                SessionManager.getInstance().availableRetailers.find { retailer -> retailer.idInt == order.retailerId } != null
            }
        }
    }

    /**
     * This is the only path that reports with updateDB false. It uses the lookup with a false
     * flag, where the other store checks pass true.
     */
    fun checkForCnC(context: Context, storeId: Int, parentId: Int, onResponse: OnResponse) {
        RestClientManager.getInstance(context).getSingleRetailerInfo(
            storeId,
            parentId,
            false,
            object :
                MyCallback<SingleRetailerResponse>() {
                override fun onSuccess(response: SingleRetailerResponse) {
                    if (response.getRetailer() == null) {
                        onResponse.onFailure()
                    } else {
                        val retailers = arrayListOf<Retailer>()
                        retailers.add(response.getRetailer())
                        onResponse.onRetailerFound(retailers, false)
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    onResponse.onFailure()
                }
            })
    }

    /**
     * Re-checks, from an existing order, whether the order's store can still serve the user.
     */
    fun checkAvailability(context: Context, order: Orders, isEditOrder: Boolean, onResponse: OnResponse) {
        // The session's mode is read before any branching but is used only when the cache check
        // misses.
        val isDelivery = SessionManager.getInstance().isDelivery
        // Editing a collection order skips the address and cache checks and goes straight to the
        // server lookup.
        if (order.isDelivery.not() && isEditOrder) {
            getCnCStore(context, order, onResponse)
            return
        } else {
            if (hasRetailer(order)) {
                if (order.isDelivery) {
                    // Reports the whole cached delivery list, not only the order's retailer.
                    val retailers = SessionManager.getInstance().retailers
                    onResponse.onRetailerFound(retailers, true)
                } else {
                    getCnCStore(context, order, onResponse)
                }
            } else {
                // On a cache miss, a session in delivery mode fails at once. Otherwise only orders
                // with retailerServiceId 1 trigger a fresh retailer fetch, for example a
                // collection-mode session re-checking a delivery order.
                when {
                    isDelivery -> {
                        onResponse.onFailure()
                    }
                    order.retailerServiceId == 1 -> {
                        getAllRetailers(context, object : MyCallback<HomeStoreBean>() {
                            override fun onSuccess(response: HomeStoreBean) {
                                onResponse.onRetailerFound(response.getData().retailers, true)
                            }

                            override fun onFail(error: ElErrorModel) {
                                onResponse.onFailure()
                            }
                        })
                    }
                    else -> {
                        onResponse.onFailure()
                    }
                }
            }
        }
    }

    /**
     * Callers receive exactly one of these two calls per check. updateDB is passed through
     * unchanged for the caller to act on.
     */
    interface OnResponse {
        fun onFailure()
        fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean)
    }
}
