/*
 * Loads the basket's shipments and publishes them, plus a flat list of normal products, through
 * LiveData for the shipment screens. getBasket reads from the server when forced or when the
 * session cache is empty, and from SessionManager otherwise. Both paths refill parentShipments
 * with the unmerged shipments. mergedShipments and the session merge flag decide whether the UI
 * sees merged or separate shipments. updateLocalShipmentList edits the cached list after a
 * quantity change, so a later non-forced getBasket reflects it without a network call.
 */
package com.ixtatro.shoppercore.ui.shipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.SharedHelpers

import com.ixtatro.shoppercore.data.models.PromotionType
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.ProductType
import com.ixtatro.shoppercore.model.products.shipment.ShipmentProductResponse
import com.ixtatro.shoppercore.model.products.shipment.Shipments
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

import android.util.Log

import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ShipmentViewModel : BaseViewModel() {
    val TAG: String? = ShipmentViewModel::class.simpleName
    /**
     * Unmerged shipments from the last load; mergedShipments derives the displayed list from this,
     * and the server path writes it to the session cache.
     */
    var parentShipments = arrayListOf<Shipments>()


    /**
     * Holds what the UI shows, which is either merged or separate shipments depending on
     * SessionManager.isShipmentsMerged.
     */
    private val _shipments = MutableLiveData<ArrayList<Shipments>>()
    var shipments: LiveData<ArrayList<Shipments>> = _shipments
    /**
     * Uses setValue rather than postValue, so LiveData requires this to run on the main thread.
     */
    fun clearShipments() {
        _shipments.value = arrayListOf()
    }

    /**
     * Products of the normal type flattened across every shipment.
     */
    private val _allProducts = MutableLiveData<ArrayList<ProductModel>>()
    var allProducts: LiveData<ArrayList<ProductModel>> = _allProducts

    var changedProductId: Int = -1
    var changedShipmentType: Int = -1

    /**
     * Loading is emitted first and hidden on every exit path; when the user is not logged in it
     * returns early and leaves both LiveData values unchanged.
     */
    fun getBasket(isForcedApiCall: Boolean = false) {
        emitUiState(UIState.ShowLoading)
        val sessionManager = SessionManager.getInstance()
        if (isForcedApiCall || sessionManager.shipmentList.isEmpty()) {
            if (!SharedHelpers.isLogin("isLogin(...)")) {
                emitUiState(UIState.HideLoading)
                return
            }
            (SharedHelpers.getInstanceWithContext("getContext(...)", RestClientManager.Companion) as RestClientManager).getBasket(object :
                MyCallback<ShipmentProductResponse>() {
                // On failure the session cache and parentShipments keep whatever they held before.
                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.HideLoading)
                    emitUiState(UIState.Error("${error.message}"))
                    LogUtil.error("Cart", error.formattedErrorMsg)
                }

                override fun onSuccess(response: ShipmentProductResponse) {
                    // Any exception while processing the response only hides loading, so LiveData
                    // and BasketManager may be left partly updated.
                    runCatching {
                        sessionManager.clearShipmentList()
                        emitUiState(UIState.HideLoading)
                        parentShipments.clear()
                        for (shipment in response.data) {
                            // getBasketList is called on each shipment before it is stored; its
                            // return value is not used.
                            shipment.getBasketList()
                            parentShipments.add(shipment)
                        }
                        sessionManager.shipmentList = parentShipments
                        // Merging needs at least two shipments, so with zero or one shipment the
                        // flag is reset and the list is posted unmerged.
                        if (sessionManager.isShipmentsMerged && (parentShipments.size <= 1)) {
                            sessionManager.isShipmentsMerged = false
                        }
                        val shipments = if (sessionManager.isShipmentsMerged) {
                            AppUtils.getMergedShipments(parentShipments)
                        } else {
                            parentShipments
                        }
                        _shipments.postValue(shipments)
                        // Scans for any product of type 1; the inner break and the outer check
                        // stop both loops at the first hit.
                        var containsNormalProduct = false
                        for (i in parentShipments) {
                            if (i.productList.isEmpty()) {
                                continue
                            }
                            for (j in i.productList) {
                                if (j.productType == 1) {
                                    containsNormalProduct = true
                                    break
                                }
                            }
                            if (containsNormalProduct) break
                        }
                        // When no such product is present, a saved FREEBIE promotion is cleared:
                        // the stored promo data becomes null and the applied code becomes empty.
                        if (!containsNormalProduct) {
                            if (AppPreferences.getPromoData() != null && AppPreferences.getPromoData()?.promotion_type == PromotionType.FREEBIE.value) {
                                AppPreferences.savePromoCode(null)
                                AppPreferences.saveAppliedPromoCode("")
                            }
                        }
                        // For example, shipments [a, b] and [c] where only b is not normal give
                        // [a, c].
                        val normalProductList = parentShipments.flatMap { it.productList }.filter {
                            it.productType == ProductType.NORMAL.value
                        }
                        _allProducts.postValue(normalProductList as ArrayList<ProductModel>?)
                        // Clearing before inserting makes the local basket store hold exactly this
                        // response's normal products.
                        BasketManager.clearItems()
                        BasketManager.insertAllProducts(normalProductList)
                        Log.d("TimeLoggs", "products added")
                    }.onFailure {
                        emitUiState(UIState.HideLoading)
                    }
                }
            })
        } else {
            // The cache path does not touch BasketManager and skips the freebie promo check.
            val list = sessionManager.shipmentList
            emitUiState(UIState.HideLoading)
            // A copy is taken before parentShipments is cleared, so the entries survive the clear
            // even if both refer to the same list.
            val shipments = list.toMutableList() as ArrayList<Shipments>
            parentShipments.clear()
            parentShipments.addAll(shipments)
            val validList = if (sessionManager.isShipmentsMerged) {
                AppUtils.getMergedShipments(shipments)
            } else {
                shipments
            }
            _shipments.postValue(validList)
            val normalProductList = shipments.flatMap { it.productList }.filter {
                it.productType == ProductType.NORMAL.value
            }
            _allProducts.postValue(normalProductList as ArrayList<ProductModel>?)
        }

    }

    /**
     * Stores the flag so later getBasket calls honour it, then reposts from parentShipments
     * without a network call.
     */
    fun mergedShipments(isMerged: Boolean) {
        SessionManager.getInstance().isShipmentsMerged = isMerged
        if (isMerged) {
            _shipments.postValue(AppUtils.getMergedShipments(parentShipments))
        } else {
            _shipments.postValue(parentShipments)
        }
    }

    /**
     * Returns true unless the feature flag disables out-of-stock validation and the selected
     * retailer lacks stock levels. For example, with the flag true and withStockLevel null the
     * result is false; with no flag data the result is true.
     */
    fun shouldShowCartOutOfStockFragment(): Boolean {
        val disableOosValidations =
            SessionManager.getInstance().featureFlagsData?.disableOosValidations ?: false
        return !disableOosValidations || DatabaseManager.getSelectedRetailer()?.withStockLevel == true
    }

    /**
     * The shipment is found by productId and type, and the row inside it by id and type; if no
     * shipment or row matches, nothing is edited.
     */
    fun updateLocalShipmentList(productModel: ProductModel) {
        val sessionManager = SessionManager.getInstance()
        val list = sessionManager.shipmentList.toMutableList()
        val shipment =
            list.find { shipment ->
                shipment.productList.any {
                    it.productId == productModel.productId && it.productType == productModel.productType
                }
            }
        shipment?.let {
            val index = it.productList.indexOfFirst { item ->
                item.id == productModel.id && item.productType == productModel.productType
            }
            if (index != -1) {
                // A quantity of 0 or below removes the row instead of storing the quantity.
                if (productModel.quantity < 1) {
                    it.productList.removeAt(index)
                } else {
                    it.productList[index].quantity = productModel.quantity
                }
            }
        }
        // A shipment whose last product was removed is dropped from the list as well.
        list.removeAll { it.productList.isEmpty() }
        // Only the cache and parentShipments change here; LiveData is not reposted, so the UI
        // refreshes only on a later getBasket or mergedShipments call.
        sessionManager.shipmentList = list as ArrayList<Shipments>
        parentShipments.clear()
        parentShipments.addAll(list)
    }

    fun updateShipmentSlotUSID(
        slotId: String,
        slotUSID: Long?,
        retailerId: Int?,
        shipmentType: Int?
    ) {
        // Launched in viewModelScope, so the call is tied to this ViewModel's lifetime.
        viewModelScope.launch {
            (SharedHelpers.getInstanceWithContext("getContext(...)", RestClientManager.Companion) as RestClientManager).updateShipmentSlotUSID(
                slotId,
                slotUSID,
                retailerId,
                shipmentType,
                object : MyCallback<BaseResponse>() {
                    override fun onFail(error: ElErrorModel) {

                    }

                    override fun onSuccess(response: BaseResponse) {

                    }

                }
            )
        }
    }
}
