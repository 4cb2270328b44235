/*
 * Category record parsed by Gson and stored by ORMLite in the ProductCategory table, each row
 * bound to a ProductModel by a required foreign key. Callers can only read the pg_18 flag and the
 * image URL, the getters never return null, and save creates the row, so setProductModel has to
 * come first because the foreign column rejects null.
 */
package com.velrivik.shopper.model.products

import com.velrivik.shopper.database.Repo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "ProductCategory")
class ProductCategory : Serializable{
    @DatabaseField(id = true, unique = true)
    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set
    @DatabaseField
    @SerializedName("pg_18")
    @Expose
    var isPg18: Boolean = false
        private set

    @DatabaseField
    @SerializedName("name")
    @Expose
    private var name: String? = null

    @DatabaseField
    @SerializedName("slug")
    @Expose
    private var slug: String? = null

    @DatabaseField
    @SerializedName("image_url")
    @Expose
    var image: String? = null
        private set



    fun getName(): String {
        return if (!(name != null && name!!.isNotEmpty())) "" else name!!
    }

    /**
     * Uses the name when slug is null or empty, e.g. slug null and name "Dairy" yields "Dairy".
     */
    fun getSlug(): String {
        return if (slug != null && !slug!!.isEmpty()) slug!! else getName()
    }

    fun save(repoProductBrand: Repo<ProductCategory?>): Int {
        return repoProductBrand.repoActive!!.create(this)
    }

    // Field name determines the foreign key column name ("ProductModel_id")
    @DatabaseField(canBeNull = false, foreign = true)
    private  var ProductModel: ProductModel? = null

     fun setProductModel(productModel: ProductModel?) {
        this.ProductModel = productModel
    }


}
