/*
 * Loads open orders and single-order details through the REST layer and publishes the results as
 * LiveData. Tapping an order goes through handleOrderClick: statusId 8 starts the edit chain
 * (details fetch, then EditOrderCallback, then a delivery availability check, then
 * OpenOrdersListener), which ends in openBasket. Any other status emits a checkout Bundle on
 * postCheckout. Loading is switched on before the detail requests and off in their result
 * callbacks.
 */
package com.ixtatro.shoppercore.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.api_calls.OpenOrdersApiCall
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.interfaces.OrderCallback
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.OpenOrderResponse
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.ui.common.viewmodel.EgViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenOrdersViewModel : EgViewModel() {

    private val apiCall = OpenOrdersApiCall()
    private var mOpenOrderList: MutableLiveData<ArrayList<Orders>> = MutableLiveData()
    /**
     * Read-only view of mOpenOrderList, filled by getOpenOrders.
     */
    var openOrderList: LiveData<ArrayList<Orders>> = mOpenOrderList
    val errorModel = MutableLiveData<ElErrorModel>()

    val context: Context = ShopperCoreData.getContext()
    val restClientManager: RestClientManager = RestClientManager.getInstance(context)

    private val _postCheckout = MutableLiveData<Bundle>()
    val postCheckout = _postCheckout as LiveData<Bundle>

    val _openBasket = MutableLiveData<Orders?>()
    val openBasket = _openBasket as LiveData<Orders?>

    val _sendOrderCallback = MutableLiveData<Orders?>()
    val sendOrderCallback = _sendOrderCallback as LiveData<Orders?>

    /**
     * Hands the order fetched by getOrderDetails on to the availability check, so the edit basket
     * opens only after fresh details arrive.
     */
    private class EditOrderCallback(val model: OpenOrdersViewModel) : OrderCallback {
        override fun actionCompleted(orders: Orders?) {
            openEditOrderBasketFor(model ,orders)
        }
    }

    /**
     * Only statusId 8 takes the edit-basket path. Every other status opens checkout; collection
     * position, collector and car are added only for non-delivery orders.
     */
    internal fun handleOrderClick(order: Orders) {
        if (order.statusId == 8) {
            openEditOrderBasket(order)
        } else {
            val bundle = Bundle().apply{putSerializable("order", order)}
            if (!order.isDelivery) {
                 bundle.putSerializable("collection_position",order.collectionPosition)
                 bundle.putSerializable("collector",order.collectorModel)
                 bundle.putSerializable("car",order.collectorCarModel)
            }
            _postCheckout.value = bundle
        }
    }

    private fun openEditOrderBasket(order: Orders) {
        emitLoading(true)
        // Loading is switched off in getOrderDetails' onSuccess or onFail, before the callback
        // runs.
        getOrderDetails(order, callback = EditOrderCallback(this))
    }

    /**
     * Ends the edit chain. A failure clears loading and publishes null to openBasket. When
     * retailers must be saved, the order is published only after the save finishes; otherwise it
     * is published at once.
     */
    class OpenOrdersListener(private val model: OpenOrdersViewModel, private val order: Orders) : DeliveryServiceHelper.OnResponse {
        override fun onFailure() {
            model.emitLoading(false)
            model._openBasket.value = null
        }

        override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
            if (updateDB) {
                DatabaseManager.saveRetailers(retailers, true) {
                    // The save callback publishes through launchRetailerFound, which assigns on
                    // Dispatchers.Main, since LiveData.setValue must run on the main thread.
                    launchRetailerFound(model,order)
                }
            } else {
                model._openBasket.value = order

            }
        }
    }

    /**
     * With checkEditOrder, a successful fetch only shows a non-cancelable notice when the status
     * is no longer 8, and nothing else is published. Without it, the fetched order is routed as if
     * tapped. response.data is force-unwrapped, so a response without data throws.
     */
    fun getOpenOrderDetails(orderId: Int, checkEditOrder: Boolean = false) {
        emitLoading(true)
        restClientManager.getOrderDetail(orderId.toString(), object : MyCallback<OrderResponse>() {
            override fun onFail(error: ElErrorModel) {
                // On failure the notice dialog's button clears the stored order id through
                // dismissFailDialog.
                val dialog = CustomDialog(SessionManager.getInstance().currentActivity)
                dialog.singleBtn(
                    context.getString(R.string.eg_dialog_title_attention),
                    context.getString(R.string.eg_your_order_will_be),
                    context.getString(R.string.eg_btn_ok),
                    { view -> dismissFailDialog(dialog, view) }
                )
                dialog.show()
                emitLoading(false)
            }

            override fun onSuccess(response: OrderResponse) {
                emitLoading(false)
                if (checkEditOrder) {
                    if (response.data!!.statusId != 8) {
                        val dialog = CustomDialog(SessionManager.getInstance().currentActivity)
                        dialog.singleBtn(
                            context.getString(R.string.eg_dialog_title_attention),
                            context.getString(R.string.eg_your_order_will_be),
                            context.getString(R.string.eg_btn_ok),
                            { view -> dismissSuccessDialog(dialog, view) }
                        )
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                } else {
                    handleOrderClick(response.data!!)
                }
            }
        })
    }

    /**
     * postValue lets results be published from any thread; this call does not toggle loading.
     */
    fun getOpenOrders() {
        apiCall.getOpenOrders(object : MyCallback<OpenOrderResponse>() {
            override fun onFail(error: ElErrorModel) {
                errorModel.postValue(error)
            }

            override fun onSuccess(response: OpenOrderResponse) {
                mOpenOrderList.postValue(response.openOrdersList)
            }

        })
    }

    /**
     * An explicit orderId wins; only when it is empty is order used, and then order must be
     * non-null. For example, getOrderDetails(null, "42") requests "42". On success, a callback
     * takes the data; otherwise a non-null order publishes it to openBasket and a null order to
     * sendOrderCallback.
     */
    fun getOrderDetails(order: Orders?, orderId: String = "", callback : OrderCallback? = null){
        var id = orderId
        if (TextUtils.isEmpty(id)){
            id = order!!.orderId.toString()
        }
        restClientManager.getOrderDetail(id, object: MyCallback<OrderResponse>(){
            override fun onFail(error: ElErrorModel) {
                AppUtils.showCustomSnackBar(error.formattedErrorMsg, R.drawable.eg_ic_information)
                emitLoading(false)
            }

            override fun onSuccess(response: OrderResponse) {
                emitLoading(false)
                if (callback != null){
                    callback.actionCompleted(response.data)
                }else order?.let {
                    _openBasket.value = response.data
                } ?: run {
                    _sendOrderCallback.value = response.data
                }
            }
        })
    }

    companion object {

        @JvmStatic
        fun dismissFailDialog(dialog : CustomDialog, id : View){
            val sessionManager = SessionManager.getInstance()
            sessionManager.setOrderId(null, DatabaseManager.getSelectedRetailerId())
            dialog.setCancelable(false)
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissSuccessDialog(dialog : CustomDialog, id : View){
            val sessionManager = SessionManager.getInstance()
            sessionManager.setOrderId(null, DatabaseManager.getSelectedRetailerId())
            dialog.dismiss()
        }

        private fun openEditOrderBasketFor(model: OpenOrdersViewModel, order: Orders?) {
            val activity : Activity = SessionManager.getInstance().currentActivity

            // Throws if the details response carried no order data.
            DeliveryServiceHelper.checkAvailability(activity, order!!, true, OpenOrdersListener(model, order))

        }

        private fun launchRetailerFound(model: OpenOrdersViewModel, order: Orders) {
            model.viewModelScope.launch(Dispatchers.Main) {
                model._openBasket.value = order
            }
        }
    }
}
