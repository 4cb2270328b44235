/*
 * Holds one brand's data: Gson fills it from the server's JSON and ORMLite stores it as a row of
 * the BrandProducts table. save, update, delete and getAll pass this object to the repository's
 * repoActive and return its result. Each row needs a parent BrandProductsObject. Paging state
 * (isNext, offset) and subCategoryId are stored with the row. Equality depends only on brandId,
 * not on the row key.
 */
package com.velrivik.shopper.model.products.brandProducts;

import android.text.TextUtils;

import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.model.banner.Banner;
import com.velrivik.shopper.model.products.ProductModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "BrandProducts")
public class BrandProducts implements Serializable {

    /**
     * The row key is separate from the server's brandId and is set only through setDbId, so
     * callers must assign it before save.
     */
    @DatabaseField(id = true, unique = true)
    private Integer dbId;

    @Expose
    @SerializedName("id")
    @DatabaseField
    private Integer brandId;

    @Expose
    @SerializedName("image_url")
    @DatabaseField
    private String brandImageUrl;

    @Expose
    @SerializedName("logo_url")
    @DatabaseField
    private String brandLogoUrl;

    @Expose
    @SerializedName("name")
    @DatabaseField
    private String brandName;

    @Expose
    @SerializedName("slug")
    @DatabaseField
    private String brandSlug;

    /**
     * Comes only from JSON and is not stored in the table. Stored products come back through
     * collectionProducts instead.
     */
    @SerializedName("products")
    private ArrayList<ProductModel> brandProducts;

    @Expose
    @SerializedName("products_count")
    @DatabaseField
    private Integer productCount;

    /**
     * The row cannot be saved with this reference null, so setBrandProductsObject must be called
     * before save.
     */
    @DatabaseField(foreign = true, canBeNull = false)
    private BrandProductsObject brandProductsObject;

    /**
     * Because the collection is eager, ORMLite loads the child ProductModel rows whenever this row
     * is read.
     */
    @ForeignCollectionField(eager = true)
    private Collection<ProductModel> collectionProducts;

    /**
     * Starts true so a new brand reports a next page. A null read from the database is treated as
     * false by getNext.
     */
    @DatabaseField
    private Boolean isNext = true;

    @DatabaseField
    private int offset = 0;
    @DatabaseField
    private int subCategoryId = 0;
    private Banner banner;

    public int save(Repo<BrandProducts> repo) {
        return repo.repoActive.create(BrandProducts.this);
    }

    public int update(Repo<BrandProducts> repo) {
        return repo.repoActive.update(BrandProducts.this);
    }

    public int delete(Repo<BrandProducts> repo) {
        return repo.repoActive.delete(BrandProducts.this);
    }

    public List<BrandProducts> getAll(Repo<BrandProducts> repo) {
        return repo.repoActive.getAll();
    }

    /**
     * Unboxes brandId, so this throws NullPointerException when the JSON had no id.
     */
    public int getBrandId() {
        return brandId;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public String getBrandName() {
        // Never returns null: a null or empty name gives "".
        return !TextUtils.isEmpty(brandName) ? brandName : "";
    }

    public String getBrandSlug() {
        // An empty slug falls back to the name, and so to "" when both are empty.
        return TextUtils.isEmpty(brandSlug) ? getBrandName() : brandSlug;
    }

    public ArrayList<ProductModel> getBrandProducts() {
        return brandProducts;
    }

    public void setBrandProducts(ArrayList<ProductModel> brandProducts) {
        this.brandProducts = brandProducts;
    }

    public int getProductCount() {
        // Unboxes productCount, so a null count throws NullPointerException.
        return productCount;
    }

    public void setBrandProductsObject(BrandProductsObject brandProductsObject) {
        this.brandProductsObject = brandProductsObject;
    }

    public Collection<ProductModel> getCollectionProducts() {
        return collectionProducts;
    }

    public void setCollectionProducts(Collection<ProductModel> collectionProducts) {
        this.collectionProducts = collectionProducts;
    }

    public void setDbId(Integer dbId) {
        this.dbId = dbId;
    }

    public boolean getNext() {
        if(isNext == null) return false;
        return isNext;
    }

    public void setNext(Boolean next) {
        isNext = next;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrandProducts that = (BrandProducts) o;
        // Two rows of the same brand are equal even when their dbId or subCategoryId differ, and
        // hashCode matches this by using brandId alone.
        return brandId != null ? brandId.equals(that.brandId) : that.brandId == null;
    }

    @Override
    public int hashCode() {
        return brandId != null ? brandId.hashCode() : 0;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }
}
