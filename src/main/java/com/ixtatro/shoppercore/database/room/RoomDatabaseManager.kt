/*
 * Process-wide access point to the basket database. A lazily created singleton wraps the Room DAO
 * and fills in the currently selected retailer for most calls. Callers obtain it through
 * getInstance, which builds the database on first use from the application context. After that,
 * every method runs its query synchronously on the calling thread. When no retailer is selected,
 * retailer-scoped queries use 0 as the retailer id, while clearBasket deletes nothing.
 */
package com.ixtatro.shoppercore.database.room

import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.DatabaseManager

class RoomDatabaseManager {
    /**
     * allowMainThreadQueries lets the blocking methods below run on the UI thread. Destructive
     * migration drops all stored rows when the schema version changes, rather than throwing.
     */
    private var database =
        Room.databaseBuilder(
            ShopperCoreData.getContext(), MyRoomDatabase::class.java,
            "RoomDatabase"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .build()

    companion object {
        private var instant: RoomDatabaseManager? = null
        // Synchronized so that two threads calling at the same moment cannot each build a separate
        // database instance.
        @Synchronized
        fun getInstance(): RoomDatabaseManager {
                if (instant == null) {
                    instant = RoomDatabaseManager()
                }
                return instant!!
            }
    }

    // --------------- Start General Queries ---------------
    fun saveProduct(productModel: ProductModel) {
        database.productDao.saveProduct(productModel)
    }

    fun saveAllProducts(productModel: ArrayList<ProductModel?>) {
        database.productDao.saveAllProducts(productModel)
    }

    fun clearBasket() {
        // Skips the delete entirely when no retailer is selected, unlike the other scoped calls,
        // which fall back to id 0.
        DatabaseManager.getSelectedRetailer()?.let {
            database.productDao.deleteAll(it.idInt)
        }
    }

    val allBasket: List<ProductModel?>?
        get() = database.productDao.getAllBasket()

    val selectedStoreBasketCount: Int
        get() {
            // Example: with the selected retailer's idInt at 12, this sums quantity over rows with
            // retailerId 12; with no retailer selected, it sums rows with retailerId 0.
            return database.productDao.getBasketCount(
                DatabaseManager.getSelectedRetailer()?.idInt ?: 0
            )
        }

    fun getBasketCount(storeId: Int): Int {
        return database.productDao.getBasketCount(storeId)
    }

    val retailerBasket: List<ProductModel?>?
        get() = database.productDao.getRetailerBasket(
            DatabaseManager.getSelectedRetailer()?.idInt ?: 0
        )

    fun getBasketProduct(id: Int): ProductModel? {
        return database.productDao
            .getBasketProduct(id,
                DatabaseManager.getSelectedRetailer()?.idInt ?: 0
            )
    }

    /**
     * Use this when the retailer is not the selected one; getBasketProduct always scopes to the
     * current selection.
     */
    fun getBasketProductByRetailerId(id: Int, retailerId: Int): ProductModel? {
        return database.productDao.getBasketProduct(id, retailerId)
    }

    /**
     * getBasketProductByRetailerId for coroutine callers; they run it off the main thread.
     */
    suspend fun getBasketProductByRetailerIdSuspend(id: Int, retailerId: Int): ProductModel? =
        getBasketProductByRetailerId(id, retailerId)

    /**
     * Returns one row from any retailer with no ordering, or null when the table is empty.
     */
    val firstProduct: ProductModel?
        get() = database.productDao.getFirstBasketProduct()

    /**
     * Decrements cartQuantity, not the quantity column that the count and availability methods
     * use.
     */
    fun decreaseQuantity(id: Int) {
        database.productDao.decreaseQuantity(id, DatabaseManager.getSelectedRetailer()?.idInt ?: 0)
    }

    fun deleteProduct(id: Int, retailerId: Int) {
        database.productDao.deleteProduct(id, retailerId)
    }

    fun updateAvailableQuantity(availableQuantity: Int, id: Int) {
        database.productDao.updateAvailableQuantity(
            availableQuantity, id,
            DatabaseManager.getSelectedRetailer()?.idInt ?: 0
        )
    }

    fun getAvailableQuantity(id: Int): Int {
        return database.productDao.getAvailableQuantity(id,
            DatabaseManager.getSelectedRetailer()?.idInt ?: 0
        )
    }
}
