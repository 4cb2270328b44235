package com.velrivik.shopper.model.algoliaModels

import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.toIds
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AlgoliaProductResponse {
    @Expose
    @SerializedName("hits")
     var algolioProductModels: ArrayList<AlgolioProductModel>? = null
        private set

    @Expose
    @SerializedName("page")
    var currentPage = 0
        private set

    @Expose
    @SerializedName("nbPages")
    var numberOfPages = 0
        private set

    @Expose
    @SerializedName("queryID")
    var queryID: String? = null
        private set

    var retailerId: Int=0

    private var selectedProductId: Int =0

    fun setSelectedProductId(selectedProductId: Int) {
        this.selectedProductId = selectedProductId
    }

    private val products: ArrayList<ProductModel> = ArrayList()
    @JvmOverloads
    fun getProductModels(isAlternatives:Boolean = false): ArrayList<ProductModel> {
        products.clear()
        val basketIds=arrayListOf<Int>()
        if(isAlternatives){
            BasketManager.getRetailerBasket().forEach {
                basketIds.add(it.id)
            }
        }
        algolioProductModels!!.filter { !basketIds.contains(it.id) }.let {
            for (algolioProductModel in it) {
                val productModel = algolioProductModel.getProductModel(if (retailerId ==0) DatabaseManager.getSelectedRetailerId() else retailerId) ?: continue
                products.add(productModel)
            }
        }
        return products
    }

    val brandProductModels: ArrayList<ProductModel>
        get() {
            products.clear()
            val retailerIds = SessionManager.getInstance().getServiceRetailers().toIds()
            for (model in algolioProductModels!!) {
                val productModel = model.getBrandProductModel(retailerIds)
                if (productModel != null) {
                    productModel.algoliaShops = model.shopModels
                    products.add(productModel)
                }
            }
            return products
        }



}
