/*
 * Room queries over the ProductModelEntity table that stores basket products, where most calls
 * limit rows to one retailer through retailerId.
 */
package com.velrivik.shopper.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrivik.shopper.model.products.ProductModel

@Dao
interface ProductModelDao {

    @Query("SELECT * FROM ProductModelEntity where retailerId = :retailerId ")
    fun getRetailerBasket(retailerId: Int): List<ProductModel?>?

    @Query("SELECT * FROM ProductModelEntity ")
    fun getAllBasket(): List<ProductModel?>?

    @Query("SELECT * FROM ProductModelEntity where id=:id and retailerId = :retailerId")
    fun getBasketProduct(id: Int, retailerId: Int): ProductModel?

    @Query("SELECT * FROM ProductModelEntity LIMIT 1")
    fun getFirstBasketProduct(): ProductModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveProduct(product: ProductModel?)

    @Query("DELETE FROM ProductModelEntity where id=:id and retailerId = :retailerId")
    fun deleteProduct(id: Int, retailerId: Int)

    /**
     * Empties the whole table for every retailer.
     */
    @Query("DELETE FROM ProductModelEntity")
    fun deleteAll()

    /**
     * Returns the number of rows changed, so 0 means no basket row matched the id and retailer.
     */
    @Query("UPDATE ProductModelEntity SET available_quantity = :availableQuantity WHERE id = :itemId and retailerId = :retailerId")
    fun updateAvailableQuantity(availableQuantity: Int, itemId: Int, retailerId: Int): Int

    @Query("select available_quantity from ProductModelEntity where id=:itemId and retailerId = :retailerId")
    fun getAvailableQuantity(itemId: Int, retailerId: Int): Int

    /**
     * The available_quantity > 0 guard stops the count at zero. A row at 1 drops to 0, and a
     * further call changes nothing and returns 0.
     */
    @Query("UPDATE ProductModelEntity SET available_quantity = available_quantity - 1 WHERE id = :itemId and retailerId = :retailerId and available_quantity > 0")
    fun decreaseQuantity(itemId: Int, retailerId: Int): Int

    /**
     * Counts basket rows, not quantities, for the given retailer.
     */
    @Query("SELECT count(*) FROM ProductModelEntity where retailerId = :retailerId")
    fun getBasketCount(retailerId: Int): Int
}
