/*
 * Lets Room persist ProductModel fields that SQLite cannot hold directly by turning them into JSON
 * text and back with Gson. Room picks a converter by its parameter and return types, and product
 * lists, promotions, categories and brands each have a writer and a reader. Each call builds a new
 * Gson instance, so no state is shared between conversions. Gson writes a null value as the text
 * null and reads null text back as null.
 */
package com.velrivik.shopper.database.room

import androidx.room.TypeConverter
import com.velrivik.shopper.model.products.ProductBrand
import com.velrivik.shopper.model.products.ProductCategory
import com.velrivik.shopper.model.products.ProductModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Converters {
    @TypeConverter
    fun stringToList(value: String): ArrayList<ProductModel> {
        // A TypeToken keeps the element type that generics erase, so Gson builds ProductModel
        // objects rather than untyped maps.
        val listType: Type = object : TypeToken<ArrayList<ProductModel?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun listToString(list: ArrayList<ProductModel>): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun promotionToString(promotion: ProductModel.Promotion?): String? {
        return Gson().toJson(promotion)
    }

    @TypeConverter
    fun stringToPromotion(promotion: String?): ProductModel.Promotion? {
        return Gson().fromJson<ProductModel.Promotion>(promotion, ProductModel.Promotion::class.java)
    }

    @TypeConverter
    fun stringToCategory(category: String?): ProductCategory? {
        return Gson().fromJson(category, ProductCategory::class.java);
    }

    @TypeConverter
    fun categoryToString(category: ProductCategory?): String? {
        return Gson().toJson(category)
    }

    @TypeConverter
    fun stringToBrand(brand: String?): ProductBrand? {
        return Gson().fromJson(brand, ProductBrand::class.java)
    }

    @TypeConverter
    fun brandToString(brand: ProductBrand?): String? {
        return Gson().toJson(brand)
    }
}
