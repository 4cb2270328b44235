/*
 * Room database whose only table is ProductModel. It registers the JSON field converters, turns
 * schema export off and exposes the product DAO.
 */
package com.ixtatro.shoppercore.database.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixtatro.shoppercore.model.products.ProductModel

@Database(entities = [ProductModel::class], version = 7, exportSchema = false)
@TypeConverters(
    Converters::class
)
abstract class MyRoomDatabase : RoomDatabase() {
    abstract val productDao: ProductModelDao
}
