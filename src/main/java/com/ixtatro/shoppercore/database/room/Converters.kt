/*
 * Room type converters that store product lists, brands, categories, promotions and string lists
 * as JSON text columns and read them back with Gson. Each writer pairs with a reader of the same
 * type, so a value written by one method is restored by its partner. Every call creates a fresh
 * Gson instance.
 */
package com.ixtatro.shoppercore.database.room

import androidx.room.TypeConverter
import com.ixtatro.shoppercore.model.products.ProductBrand
import com.ixtatro.shoppercore.model.products.ProductCategory
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.ProductModel.Promotion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Converters {
    @TypeConverter
    fun stringToList(value: String): ArrayList<ProductModel> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ProductModel objects rather than generic maps.
        val listType: Type = object : TypeToken<ArrayList<ProductModel?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun listToString(list: ArrayList<ProductModel?>): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToBrand(brand: String?): ProductBrand? {
        // Gson returns null for a null string, so a null column reads back as a null brand; the
        // category and promotion readers behave the same way.
        return Gson().fromJson(brand, ProductBrand::class.java)
    }

    @TypeConverter
    fun brandToString(brand: ProductBrand?): String? {
        return Gson().toJson(brand)
    }

    @TypeConverter
    fun stringToCategory(category: String?): ProductCategory? {
        return Gson().fromJson(category, ProductCategory::class.java)
    }

    @TypeConverter
    fun categoryToString(category: ProductCategory?): String? {
        return Gson().toJson(category)
    }

    @TypeConverter
    fun stringToPromotion(promotion: String?): Promotion? {
        return Gson().fromJson(promotion, Promotion::class.java)
    }

    @TypeConverter
    fun promotionToString(promotion: Promotion?): String? {
        return Gson().toJson(promotion)
    }

    @TypeConverter
    fun fromStringList(list: ArrayList<String>): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toStringList(value: String): ArrayList<String> {
        // Because the parameter is non-null, a null column value fails Kotlin's null check before
        // any parsing happens.
        val listType: Type = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
