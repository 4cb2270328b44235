/*
 * Holds a brand that Gson fills from JSON and ORMLite stores, tied to its owning ProductModel by a
 * foreign key that cannot be null. save inserts the brand through the given Repo.
 */
package com.ixtatro.shoppercore.model.products

import android.text.TextUtils
import com.ixtatro.shoppercore.database.Repo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import java.io.Serializable

class ProductBrand : Serializable {
    @SerializedName("id")
    @DatabaseField(id = true, unique = true)
    @Expose
    val brandId: Int? = null

    /**
     * The getter turns a null or empty name into "", so callers never receive null.
     */
    @SerializedName("name")
    @DatabaseField
    @Expose
    val brandName: String? = null
        get() = if (!TextUtils.isEmpty(field)) field else ""

    /**
     * An empty slug falls back to brandName, so the result is the name, or "" if the name is empty
     * too.
     */
    @SerializedName("slug")
    @DatabaseField
    @Expose
    val slug: String? = null
        get() = if (TextUtils.isEmpty(field)) brandName else field

    @SerializedName("image_url")
    @DatabaseField
    @Expose
    var imageUrl: String? = ""

    @DatabaseField(canBeNull = false, foreign = true)
    var ProductModel: ProductModel? = null

    fun save(repoProductBrand: Repo<ProductBrand>): Int {
        return repoProductBrand.repoActive.create(this)
    }
}
