/*
 * Holds one brand and its products, filled both by Gson from JSON keys such as "id", "name" and
 * "products" and by ORMLite from a table row. The parsed list brandProducts and the database
 * collection collectionProducts are separate fields, and nothing here copies one into the other.
 * Each row points to its parent BrandProductsObject through a not-null foreign column, so that
 * parent has to be set before save. The paging state (isNext, offset) and subCategoryId are stored
 * with the row. banner and sponsoredCount have no column and exist only in memory. save, update,
 * delete and getAll each pass this object to the Repo they receive.
 */
package com.ixtatro.shoppercore.model.products.brandProducts;

import android.text.TextUtils;

import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.model.banner.Banner;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BrandProducts implements Serializable {


    /**
     * Primary key, kept separate from brandId. It is declared as id rather than generated, so it
     * has to be given through setDbId before save.
     */
    @DatabaseField(id = true, unique = true)
    private Integer dbId;

    @Expose
    @SerializedName("id")
    @DatabaseField
    private Integer brandId;

    @Expose
    @SerializedName("name")
    @DatabaseField
    private String brandName;

    @Expose
    @SerializedName("slug")
    @DatabaseField
    private String brandSlug;

    @Expose
    @SerializedName("image_url")
    @DatabaseField
    private String brandImageUrl;

    @Expose
    @SerializedName("logo_url")
    @DatabaseField
    private String brandLogoUrl;

    @Expose
    @SerializedName("products_count")
    @DatabaseField
    private Integer productCount;

    /**
     * ORMLite fills this with child product rows when this row is read (eager). brandProducts
     * below is filled only by Gson from "products".
     */
    @ForeignCollectionField(eager = true)
    private Collection<ProductModel> collectionProducts;

    @SerializedName("products")
    private ArrayList<ProductModel> brandProducts;

    private Banner banner;

    @DatabaseField(canBeNull = false, foreign = true)
    private BrandProductsObject brandProductsObject;

    /**
     * Defaults to true, so a new page assumes more data follows until setNext says otherwise.
     */
    @DatabaseField
    private Boolean isNext = true;

    @DatabaseField
    private int offset = 0;

    @DatabaseField
    private int subCategoryId = 0;

    /**
     * Has no column, so after a reload it is back at 0 until setSponsoredCount is called again.
     */
    private int sponsoredCount = 0;

    public int delete(Repo<BrandProducts> repository ){
        return repository.repoActive.delete(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrandProducts brandProducts = (BrandProducts) o;

        // Equality looks only at brandId. For example, rows for brand 7 stored under sub-category
        // 3 and sub-category 5 are equal, and a HashSet keeps only one of them.
        return brandId != null ? brandId.equals(brandProducts.brandId) : brandProducts.brandId == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null brandId hashes to 0, so all brands without an id land in the same
        // bucket.
        return brandId != null ? brandId.hashCode() : 0;
    }

    public List<BrandProducts> getAll(Repo<BrandProducts> repository){
        return  repository.repoActive.getAll();
    }

    public Banner getBanner() {
        return banner;
    }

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
        if(!TextUtils.isEmpty(brandName))
            return brandName;
        return "";
    }

    public String getBrandSlug() {
        // Falls back to the name, which is itself "" when empty. A null slug with name "Acme"
        // gives "Acme"; an empty slug and an empty name give "".
        if(TextUtils.isEmpty(brandSlug))
            return getBrandName();
        return brandSlug;
    }

    public ArrayList<ProductModel> getBrandProducts() {
        return brandProducts;
    }

    public Collection<ProductModel> getCollectionProducts() {
        return collectionProducts;
    }

    public boolean getNext(){

        // A stored null reads as false, meaning no further page.
        if(isNext == null)
            return false;

        return isNext;
    }

    public int getOffset() {
        return offset;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getSponsoredCount() {
        return sponsoredCount;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public int save(Repo<BrandProducts> repository ){
        return repository.repoActive.create(this);
    }

    public int update(Repo<BrandProducts> repository ){
        return repository.repoActive.update(this);
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setBrandProducts(ArrayList<ProductModel> brandProducts) {
        this.brandProducts = brandProducts;
    }

    public void setBrandProductsObject(BrandProductsObject brandProductsObject) {
        this.brandProductsObject = brandProductsObject;
    }

    public void setCollectionProducts(Collection<ProductModel> collectionProducts) {
        this.collectionProducts = collectionProducts;
    }

    public void setDbId(Integer dbId) {
        this.dbId = dbId;
    }

    public void setNext(Boolean next) {
        isNext = next;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSponsoredCount(int sponsoredCount) {
        this.sponsoredCount = sponsoredCount;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
