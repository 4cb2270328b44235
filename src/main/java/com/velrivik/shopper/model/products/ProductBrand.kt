/*
 * Brand record that Gson fills from JSON and ORMLite stores in the ProductBrand table, each row
 * linked to a ProductModel through a foreign key that cannot be null. The getters turn a missing
 * name or slug into a usable string, and save inserts the row, so setProductModel must run before
 * save.
 */
package com.velrivik.shopper.model.products

import com.velrivik.shopper.database.Repo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "ProductBrand")
class ProductBrand : Serializable{
    @DatabaseField(id = true, unique = true)
    @SerializedName("id")
    @Expose
    var brandId: Int? = null
        private set
    @DatabaseField
    @SerializedName("name")
    @Expose
    private var brandName: String? = null
    @DatabaseField
    @SerializedName("slug")
    @Expose
    private var slug: String? = null
    @DatabaseField
    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = ""
    fun getBrandName(): String {
        return if (!(brandName != null && brandName!!.isNotEmpty())) "" else brandName!!
    }
    /**
     * Falls back to the brand name, so slug null or empty with name "Fresh" gives "Fresh"; if both
     * are missing the result is empty.
     */
    fun getSlug(): String {
        return if (slug != null && !slug!!.isEmpty()) slug!! else getBrandName()
    }
    /**
     * Uses create rather than an update, so saving a brandId that is already stored makes the
     * insert fail.
     */
    fun save(repoProductBrand: Repo<ProductBrand?>): Int {
        return repoProductBrand.repoActive!!.create(this)
    }

    // Field name determines the foreign key column name ("ProductModel_id")
    @DatabaseField(canBeNull = false, foreign = true)
    private var ProductModel: ProductModel? = null
    fun setProductModel(productModel: ProductModel?) {
        this.ProductModel = productModel
    }
}
