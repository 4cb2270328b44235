/*
 * Lazily created singleton that wraps the Room database and offers basket operations without the
 * caller passing a retailer. Most methods look up the selected retailer through DatabaseManager,
 * using id 0 when none is selected, and forward to the matching ProductModelDao query. allBasket,
 * firstProduct and clearBasket ignore the retailer and act on the whole table. getBasketCount
 * takes the store id from its caller.
 */
package com.velrivik.shopper.database.room

import androidx.room.Room.databaseBuilder

import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.utils.DatabaseManager

class RoomDatabaseManager {
    private val database: MyRoomDatabase

    fun clearBasket() {
        database.getProductDao().deleteAll()
    }

    fun getBasketProduct(id: Int): ProductModel? {
        var retailerId = 0
        // Rows follow the selection at call time, so changing the selected retailer changes which
        // basket these methods see.
        retailerId = if (DatabaseManager.getSelectedRetailer() == null) 0 else DatabaseManager.getSelectedRetailer().getIdInt()
        return database.getProductDao().getBasketProduct(id, retailerId)
    }

    val retailerBasket: List<ProductModel?>?
        get() {
            var retailerId = 0
            retailerId = if (DatabaseManager.getSelectedRetailer() == null) 0 else DatabaseManager.getSelectedRetailer().getIdInt()
            return database.getProductDao().getRetailerBasket(retailerId)
        }

    val allBasket: List<ProductModel?>?
        get() = database.getProductDao().getAllBasket()

    val firstProduct: ProductModel?
        get() = database.getProductDao().getFirstBasketProduct()

    fun deleteProduct(id: Int) {
        var retailerId = 0
        retailerId = if (DatabaseManager.getSelectedRetailer() == null) 0 else DatabaseManager.getSelectedRetailer().getIdInt()
        database.getProductDao().deleteProduct(id, retailerId)
    }

    fun updateAvailableQuantity(availableQuantity: Int, id: Int) {
        var retailerId = 0
        retailerId = if (DatabaseManager.getSelectedRetailer() == null) 0 else DatabaseManager.getSelectedRetailer().getIdInt()
        database.getProductDao().updateAvailableQuantity(availableQuantity, id, retailerId)
    }

    fun getAvailableQuantity(id: Int): Int {
        var retailerId = 0
        retailerId = if (DatabaseManager.getSelectedRetailer() == null) 0 else DatabaseManager.getSelectedRetailer().getIdInt()
        return database.getProductDao().getAvailableQuantity(id, retailerId)
    }

    fun decreaseQuantity(id: Int) {
        var retailerId = 0
        retailerId = if (DatabaseManager.getSelectedRetailer() == null) 0 else DatabaseManager.getSelectedRetailer().getIdInt()
        // The changed-row count is dropped, so the caller cannot tell whether the quantity was
        // already zero.
        database.getProductDao().decreaseQuantity(id, retailerId)
    }

    fun getBasketCount(storeId: Int): Int {
        return database.getProductDao().getBasketCount(storeId)
    }

    val selectedStoreBasketCount: Int
        get() {
            var retailerId = 0
            retailerId = if (DatabaseManager.getSelectedRetailer() == null) 0 else DatabaseManager.getSelectedRetailer().getIdInt()
            return database.getProductDao().getBasketCount(retailerId)
        }

    /**
     * The insert uses REPLACE, so saving a product whose primary key already exists overwrites
     * that row.
     */
    fun saveProduct(productModel: ProductModel) {
        database.getProductDao().saveProduct(productModel)
    }

    companion object {
        private var instant: RoomDatabaseManager? = null

        /**
         * Synchronized so that concurrent first calls create only one manager and one database.
         */
        @Synchronized
        fun getInstance(): RoomDatabaseManager {
            if (instant == null) {
                instant = RoomDatabaseManager()
            }
            return instant!!
        }
    }

    /**
     * The database file is named RoomDatabase and is built with allowMainThreadQueries, so every
     * method here runs its query on the calling thread, including the UI thread.
     */
    init {
        database = databaseBuilder(
                MyApplication.getInstance().applicationContext,
                MyRoomDatabase::class.java,
                "RoomDatabase"
        ).allowMainThreadQueries().build()
    }
}
