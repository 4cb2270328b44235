/*
 * Backs the order status screen: it loads one order's details, post-checkout banners and a paged
 * list of campaign products, and it starts a reorder. Results come back through callbacks and
 * reach the UI as values posted to the LiveData fields. getCampaign must first store a search
 * query; until it does, getCampaignProducts does nothing. Paging keeps shared state in
 * nextProductsAvailable and in the list held by productList, which later pages append to. The tax
 * invoice is downloaded through the system DownloadManager.
 */
package com.ixtatro.shoppercore.ui.orderdetail

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.api_calls.AllBannersApiCall
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.ReOrderRequest
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderStatusViewModel : BaseViewModel() {
    val TAG = OrderStatusViewModel::class.java.simpleName
    /**
     * Filled by getCampaign from the banner tagged POST_CHECKOUT_PRODUCTS. While empty, it stops
     * getCampaignProducts from searching.
     */
    var query = ""
    private val apiCall = AllBannersApiCall()
    var serviceHelper: ServiceHelper? = ServiceHelper.getInstance()
    /**
     * Set after each campaign product search from the size of the returned page.
     */
    var nextProductsAvailable = false

    private val _banner = MutableLiveData<ArrayList<BannerModel>>()
    val banner: MutableLiveData<ArrayList<BannerModel>>
        get() {
            return _banner
        }

    private val _order = MutableLiveData<Orders>()
    val order: MutableLiveData<Orders>
        get() {
            return _order
        }
    private val _productCampaign = MutableLiveData<BannerModel>()
    val productCampaign: MutableLiveData<BannerModel>
        get() {
            return _productCampaign
        }
    private val _productList = MutableLiveData<ArrayList<ProductModel>>()
    val productList: MutableLiveData<ArrayList<ProductModel>>
        get() {
            return _productList
        }

    /**
     * Queues the order's taxInvoice URL with DownloadManager, which then runs the download outside
     * the app. The file goes to the public Downloads folder under a name built from the order id,
     * for example order 42 gives "Tax Receipt 42.pdf".
     */
    fun downloadTaxFile(context: Context, orders: Orders) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(orders.taxInvoice)
        val request = DownloadManager.Request(uri)
        request.setTitle("Tax Receipt")
        request.setDescription("Downloading PDF")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // This call replaces the visibility set on the line above, so the notification also stays
        // after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "Tax Receipt ${orders.orderId}.pdf"
        )
        downloadManager.enqueue(request)
    }

    fun getCampaign(retailerIDs: String, locationTypes: String) {
        viewModelScope.launch(Dispatchers.IO) {
            apiCall.getMergeBanners(retailerIDs, locationTypes, object : MyCallback<BannerResponse>() {
                override fun onSuccess(response: BannerResponse) {
                    try {
                        // A null or empty banner list posts nothing, so observers keep whatever
                        // banners they already had.
                        if (!AppUtils.isEmpty(response.banners)) {
                            val megaBannerModels = ArrayList<BannerModel>()
                            response.banners!!.forEach {
                                // One banner can carry both locations. It then goes into the
                                // banner list and also becomes the product campaign.
                                if (it.locations.contains(BannerLocations.POST_CHECKOUT)) {
                                    megaBannerModels.add(it)
                                }
                                if (it.locations.contains(BannerLocations.POST_CHECKOUT_PRODUCTS)) {
                                    // If several banners are tagged for products, each one is
                                    // posted in turn, and the last one's query is the one kept.
                                    _productCampaign.postValue(it)
                                    query = it.query
                                }
                            }
                            _banner.postValue(megaBannerModels)
                        }
                    } catch (e: Exception) {
                        // The exception is printed and swallowed. _banner is then not posted,
                        // although a product campaign found before the failure may already have
                        // been posted.
                        e.printStackTrace()
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    // Banner loading failures are ignored
                }
            })
        }
    }

    fun getCampaignProducts(activity: Activity, retailerId: String, page: Int) {
        if (query.isNotEmpty()) {
            RestClientManager.getInstance(activity)
                .searchCustomQueryRetailerProducts(
                    query, retailerId,
                    object : AlgoliaCallback {
                        override fun onSuccess(obj: Any?) {
                            val algoliaProductResponse = obj as AlgoliaProductResponse
                            // 20 is the page size passed below. A full page of 20 hits means more
                            // may follow, while a short page such as 13 hits sets this to false.
                            nextProductsAvailable =
                                algoliaProductResponse.algoliaProductModels!!.size == 20
                            algoliaProductResponse.retailerId = retailerId.toInt()
                            val productModelList =
                                algoliaProductResponse.getProductModels()
                            // Page 0 replaces the list. Later pages are appended to the current
                            // list in place, and that same list is reposted so observers see the
                            // change. If no list is held yet, the append is skipped and null is
                            // posted.
                            if (page == 0) {
                                _productList.postValue(productModelList)
                            } else {
                                _productList.value?.addAll(productModelList)
                                _productList.postValue(_productList.value)
                            }
                        }

                        override fun onFail(error: Any?) {
                            // Search failures are ignored
                        }
                    },
                    20,
                    page
                )
        }
    }

    fun getOrderDetails(activity: Activity, order_id: String) {
        // The progress dialog is dismissed in both callbacks, so each outcome closes it.
        serviceHelper?.showDialog(activity)
        RestClientManager.getInstance(activity)
            .getOrderDetail(order_id, object : MyCallback<OrderResponse>() {
                override fun onSuccess(response: OrderResponse) {
                    _order.postValue(response.data)
                    serviceHelper?.dismiss()
                    // The session's stored order is replaced only when it has the same id as the
                    // order just loaded.
                    if (SessionManager.getInstance().orderId != null) {
                        if (SessionManager.getInstance().orderId == response.data.orderId.toString()) {
                            SessionManager.getInstance().setOrder(response.data)
                        }
                    }
                }
                override fun onFail(error: ElErrorModel) {
                    AppUtils.showCustomSnackBar(error.formattedErrorMsg, R.drawable.eg_ic_information)
                    serviceHelper?.dismiss()
                }
            })
    }

    /**
     * Rebuilds the basket from a past order. It sets delivery mode, switches to the order's
     * retailer, clears the basket, refills it from the order positions, logs the reorder and flags
     * the basket to be shown. clearItems runs before editOrder so the basket ends up holding only
     * the reordered positions. The callback always receives true, and it runs before the bus event
     * is posted.
     */
    fun initiateReorder(order: Orders, callback: (success: Boolean) -> Unit) {
        AppPreferences.isDelivery(order.isDelivery)
        DatabaseManager.resetRetailerId(java.lang.String.valueOf(order.retailerId))
        ShopperCoreData.getInstance().trackReorderProductsAction()
        BasketManager.clearItems()
        OrderUtils.editOrder(order.orderPositions)
        EventLoggerFactory.reorder(order.orderId)
        SessionManager.getInstance().setShowBasket(true)
        callback(true)
        // A status id of -1 posts the request with flags (false, true); any other status posts it
        // with (true, false).
        if (order.statusId == -1) {
            BusProvider.getInstance().eventBus.post(ReOrderRequest(order, false, true))
        } else {
            BusProvider.getInstance().eventBus.post(ReOrderRequest(order, true, false))
        }
    }
}
