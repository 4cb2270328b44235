/*
 * Holds a category that Gson fills from JSON and ORMLite stores, linked to its ProductModel by a
 * foreign key that cannot be null. The display name is chosen at read time: getName prefers nameAr
 * when the app is in Arabic, and an empty slug resolves through that same choice, so it can change
 * with the app language.
 */
package com.ixtatro.shoppercore.model.products

import android.text.TextUtils
import com.ixtatro.shoppercore.database.Repo
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import java.io.Serializable

class ProductCategory : Serializable {

    @SerializedName("id")
    @DatabaseField(id = true, unique = true)
    @Expose
    val id: Int? = null

    @SerializedName("image_url")
    @DatabaseField
    @Expose
    val image: String? = null

    /**
     * Stays false when the JSON has no pg_18 key.
     */
    @SerializedName("pg_18")
    @DatabaseField
    @Expose
    val isPg18: Boolean = false

    /**
     * Private, so reads go through getName, which applies the language choice.
     */
    @SerializedName("name")
    @DatabaseField
    @Expose
    private var name: String? = null

    @SerializedName("name_ar")
    @DatabaseField
    @Expose
    val nameAr: String? = null
        get() = if (!TextUtils.isEmpty(field)) field else ""

    @SerializedName("slug")
    @DatabaseField
    @Expose
    val slug: String? = null
        get() = if (TextUtils.isEmpty(field)) getName() else field

    @DatabaseField(canBeNull = false, foreign = true)
    var ProductModel: ProductModel? = null

    /**
     * For example, in Arabic with nameAr empty it returns name, and with both names empty it
     * returns "".
     */
    fun getName(): String? {
        return if (AppUtils.isArabic() && !TextUtils.isEmpty(nameAr)) nameAr else if (!TextUtils.isEmpty(name)) name else ""
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun save(repoProductBrand: Repo<ProductCategory>): Int {
        return repoProductBrand.repoActive.create(this)
    }
}
