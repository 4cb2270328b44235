/*
 * Backs a one-click reorder sheet: it loads the server basket for logged-in users, fetches
 * previously purchased products for the retailer, and exposes both as LiveData lists. The retailer
 * must be set before getBasket or getPreviouslyPurchased runs, since the product request reads it.
 * getBasket moves on to getPreviouslyPurchased after a basket success or when the user is logged
 * out, but not after a basket failure. The two update methods keep the products list and the cart
 * list in step as quantities change.
 */
package com.ixtatro.shoppercore.ui.home.oneclicksheet

import com.ixtatro.shoppercore.application.ShopperCoreData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.data.remote.products.ProductsRepository
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.run
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class OneClickReordorVM : BaseViewModel() {

    private val context = ShopperCoreData.getContext()

    private val produdctRepository by lazy {
        ProductsRepository(RestClientManager.getInstance(context).apiEndpoints)
    }

    private var _products = MutableLiveData<List<ProductModel>>()
    var products: LiveData<List<ProductModel>> = _products

    var productsInCart = MutableLiveData<MutableList<ProductModel>>()
        private set

    /**
     * Must be assigned before getBasket or getPreviouslyPurchased is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retailer: Retailer

    fun getBasket() {
        if (SharedHelpers.isLogin(context)) {
            emitUiState(UIState.ShowLoading)
            RestClientManager.getInstance(context).getBasket(object :
                MyCallback<TopProductsResponse>() {
                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.Error(error.message.toString()))
                    LogUtil.error("Cart", error.formattedErrorMsg)
                }

                override fun onSuccess(response: TopProductsResponse) {
                    // The local store and cart list are replaced only when the response is flagged
                    // as the latest basket; otherwise the cart keeps its current value.
                    if (response.isLatestBasket) {
                        val list = response.basketItemList
                        // Replace the locally stored basket off the main thread
                        Thread {
                            BasketManager.clearItems()
                            BasketManager.insertAllProducts(list)
                        }.start()
                        // The local store gets the whole list, while the cart list keeps only
                        // items with isPublishAvailable.
                        productsInCart.postValue(list!!.filter { it.isPublishAvailable }.toMutableList())
                    }
                    getPreviouslyPurchased()
                }
            })
        } else {
            getPreviouslyPurchased()
        }
    }

    /**
     * Returns the subtotal and the summed quantity, not the line count. For example, lines with
     * quantity 2 and total 4.0 plus quantity 3 and total 6.0 give (10.0, 5).
     */
    fun getBasketInfo(): Pair<Double, Int> {
        val productModels = BasketManager.getRetailerBasket()!!
        var items = 0
        var subTotal = 0.0
        for (item in productModels) {
            items += item.quantity
            subTotal += item.totalAmount
        }
        return Pair(subTotal, items)
    }

    fun getPreviouslyPurchased() {
        run {
            emitUiState(UIState.ShowLoading)
            val pickTime = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer)
            val response = produdctRepository.getPreviouslyPurchased(
                retailer.idInt,
                pickTime,
                0,
                16
            ) {
                // Retry callback
                getPreviouslyPurchased()
            }
            // Only Success hides loading and posts products; Error emits an error state; any other
            // response emits nothing and leaves products unchanged.
            when (response) {
                is ApiResponse.Success -> {
                    emitUiState(UIState.HideLoading)
                    (response.response as TopProductsResponse).productList.let {
                        _products.postValue(it)
                    }
                }

                is ApiResponse.Error -> {
                    emitUiState(UIState.Error(response.error.message.toString()))
                }

                else -> {}
            }
        }
    }

    fun updateProductsInBuyItAgain(productModel: ProductModel) {
        val value = _products.value
        // Sets the quantity on the matching object inside the current list, so the same list
        // reference is posted again below.
        value?.filter { it.id == productModel.id }.run {
            this?.firstOrNull()?.quantity = productModel.quantity
        }
        // A zero quantity also drops the product from the cart, matched by equality rather than by
        // id.
        if (productModel.quantity == 0) {
            val cartValue = productsInCart.value ?: mutableListOf()
            cartValue?.remove(productModel)
            productsInCart.postValue(cartValue!!)
        }

        _products.postValue(value!!)
    }

    fun updateProductsInCart(productModel: ProductModel) {
        val pl = productsInCart.value ?: mutableListOf()
        // A product not yet in the cart is appended whatever its quantity, even zero. An existing
        // one is removed at zero, otherwise it takes the new quantity. For example, id 5 at
        // quantity 1 updated to 3 becomes 3.
        pl?.filter { it.id == productModel.id }.let {
            if (it.isNullOrEmpty())
                pl?.add(productModel)
            else {
                if (productModel.quantity == 0)
                    pl?.remove(it.first())
                else
                    it.firstOrNull()?.quantity = productModel.quantity
            }

        }
        productsInCart.postValue(pl!!)
    }
}
