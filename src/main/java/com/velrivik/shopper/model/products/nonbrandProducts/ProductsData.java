/*
 * A page of products for one retailer, category, sub-category and offset, read from JSON and
 * cached as an ORMLite row keyed by the string id. The parsed products object stays in memory
 * only. To persist the products, the caller copies them into productsObjectDataBase, which is
 * stored as a serialized blob. The repository methods go through the given Repo's repoActive store
 * and key on id, so id must be set first. The Integer getters map null to 0, and isNext maps null
 * to false.
 */
package com.velrivik.shopper.model.products.nonbrandProducts;

import com.velrivik.shopper.database.Repo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "ProductsData")
public class ProductsData implements Serializable {
    @DatabaseField(id = true, unique = true)
    private String id;
    /**
     * Filled from the JSON "products" key but not a column, so a row read back from the table
     * leaves it null.
     */
    @Expose
    @SerializedName("products")
    private ProductsObject productsObject;
    /**
     * Persisted form of the product list: ORMLite writes the whole object with Java serialization,
     * so ProductsObject and everything it refers to must stay Serializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ProductsObject productsObjectDataBase;
    @Expose
    @SerializedName("next")
    @DatabaseField
    private Boolean next ;

    /**
     * These key columns default to 0, which is also what their getters report when a null is set.
     */
    @DatabaseField
    private Integer categoryId = 0;
    @DatabaseField
    private Integer subCategoryId = 0;
    @DatabaseField
    private Integer retailerId = 0;
    @DatabaseField
    private Integer offset = 0;

    public ProductsData() {
    }

    public ProductsData(boolean next, ProductsObject productsObject) {
        this.next = next;
        this.productsObject = productsObject;
    }
    /**
     * Inserts only when no row with this id exists yet, returning create's result. If a row
     * exists, it returns 0 and leaves that row unchanged, so changes to a stored page must go
     * through update.
     */
    public int save(Repo<ProductsData> repoProductsData) {
        ProductsData savedProductsData = repoProductsData.repoActive.getById(this.id, "id");
        if (savedProductsData == null)
            return repoProductsData.repoActive.create(this);
        return 0;
    }

    public int update(Repo<ProductsData> repoProductsData) {
        return repoProductsData.repoActive.update(this);
    }

    public int delete(Repo<ProductsData> repoProductsData) {
        return repoProductsData.repoActive.delete(this);
    }

    public List<ProductsData> getAll(Repo<ProductsData> repoProductsData) {
        return repoProductsData.repoActive.getAll();
    }

    public ProductsData getById(Repo<ProductsData> repoProductsData, String value, String columnName) {
        return repoProductsData.repoActive.getById(value, columnName);
    }


    public int getCategoryId()
    {
        return categoryId==null ?0:categoryId ;
    }

    public  boolean isNext()
    {
        return next == null? false: next;
    }

    public ProductsObject getProductsObject() {
        return productsObject;
    }

    public int getRetailerId() {
        return retailerId == null?0:retailerId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns the raw value, which may be null; isNext gives the null-free form.
     */
    public Boolean getNext() {
        return next;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setProductsObject(ProductsObject productsObject) {
        this.productsObject = productsObject;
    }

    public void setProductsObjectDataBase(ProductsObject productsObjectDataBase) {
        this.productsObjectDataBase = productsObjectDataBase;
    }

    public ProductsObject getProductsObjectDataBase() {
        return productsObjectDataBase;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    /**
     * This Integer overload accepts null, which getCategoryId then reports as 0.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public int getOffset() {
        return offset == null?0:offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }

    public int getSubCategoryId() {
        return subCategoryId == null?0:subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
