/*
 * Room DAO for the basket table, where queries identify a row by product id together with retailer
 * id. Both inserts replace on conflict, so saving the same product again overwrites the stored
 * row. Most reads and writes filter by retailerId so that each retailer's basket stays separate;
 * getAllBasket and getFirstBasketProduct span every retailer.
 */
package com.ixtatro.shoppercore.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixtatro.shoppercore.model.products.ProductModel

@Dao
interface ProductModelDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    fun saveProduct(product: ProductModel?)

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    fun saveAllProducts(product: ArrayList<ProductModel?>?)

    @Query("DELETE FROM ProductModel where retailerId = :retailerId")
    fun deleteAll(retailerId: Int)

    /**
     * Returns every stored row for that retailer; rows saved under other retailers are excluded.
     */
    @Query("SELECT * FROM ProductModel where retailerId = :retailerId")
    fun getRetailerBasket(retailerId: Int): List<ProductModel?>?

    @Query("SELECT * FROM ProductModel")
    fun getAllBasket(): List<ProductModel?>?

    @Query("SELECT * FROM ProductModel where id=:id and retailerId = :retailerId")
    fun getBasketProduct(id: Int, retailerId: Int): ProductModel?

    @Query("SELECT * FROM ProductModel limit 1")
    fun getFirstBasketProduct(): ProductModel?

    @Query("SELECT  SUM(quantity) FROM ProductModel where retailerId = :retailerId")
    fun getBasketCount(retailerId: Int): Int

    /**
     * Room returns the number of rows changed, so a result of 0 means the product is not in that
     * retailer's basket.
     */
    @Query(value = "UPDATE ProductModel SET cartQuantity = cartQuantity - 1 WHERE id = :itemId and retailerId = :retailerId")
    fun decreaseQuantity(itemId: Int, retailerId: Int): Int

    @Query(value = "DELETE FROM ProductModel WHERE id = :id and retailerId = :retailerId")
    fun deleteProduct(id: Int, retailerId: Int)

    /**
     * Writes the quantity column, which is the same column that getBasketCount sums and
     * getAvailableQuantity reads.
     */
    @Query(value = "UPDATE ProductModel SET quantity = :availableQuantity WHERE id = :itemId and retailerId = :retailerId")
    fun updateAvailableQuantity(
        availableQuantity: Int,
        itemId: Int,
        retailerId: Int
    ): Int

    @Query(value = "SELECT quantity FROM ProductModel WHERE id = :itemId and retailerId = :retailerId")
    fun getAvailableQuantity(itemId: Int, retailerId: Int): Int
}
