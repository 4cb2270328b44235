/*
 * Room database holding the ProductModel table, with JSON converters from Converters, reached
 * through ProductModelDao.
 */
package com.velrivik.shopper.database.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velrivik.shopper.model.products.ProductModel

@Database(entities = [ProductModel::class], version = 1)
@TypeConverters(value = [Converters::class])
abstract class MyRoomDatabase : RoomDatabase() {
    abstract fun getProductDao(): ProductModelDao
}
