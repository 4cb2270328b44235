/*
 * Holds one page of non-brand products. Gson fills next and the nested "products" object. ORMLite
 * stores the page under a string id with the category, sub-category, retailer and offset filters
 * it was fetched for. The parsed ProductsObject has no column; a copy meant for the database is
 * stored whole as a serialized blob in productsObjectDataBase. The Integer getters turn null into
 * 0 and isNext turns null into false, while getNext returns the raw Boolean.
 */
package com.ixtatro.shoppercore.model.products.nonbrandProducts;

import com.ixtatro.shoppercore.database.Repo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

public class ProductsData implements Serializable {

    @DatabaseField(id = true, unique = true)
    private String id;

    @Expose
    @SerializedName("next")
    @DatabaseField
    private Boolean next;

    @Expose
    @SerializedName("products")
    private ProductsObject productsObject;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ProductsObject productsObjectDataBase;

    @DatabaseField
    private Integer categoryId;

    @DatabaseField
    private Integer subCategoryId;

    @DatabaseField
    private Integer retailerId;

    @DatabaseField
    private Integer offset;

    public ProductsData() {
        categoryId = 0;
        subCategoryId = 0;
        retailerId = 0;
        offset = 0;

    }

    /**
     * Builds a page from an already parsed flag and product object, with the same zero filters as
     * the no-args constructor.
     */
    public ProductsData(boolean next, ProductsObject productsObject) {
        categoryId = 0;
        subCategoryId = 0;
        retailerId = 0;
        offset = 0;

        this.next = next;
        this.productsObject = productsObject;
    }

    public int delete(Repo<ProductsData> repository) {
        return repository.repoActive.delete(this);
    }

    public List<ProductsData> getAll(Repo<ProductsData> repository){
        return  repository.repoActive.getAll();
    }

    public ProductsData getById(Repo<ProductsData> repository,  String value, String columnName){
        return repository.repoActive.getById(value, columnName);
    }

    public int getCategoryId() {

        if(categoryId == null)
            return 0;

        return categoryId;
    }

    public String getId() {
        return id;
    }

    /**
     * Can return null, unlike isNext, so unboxing the result needs a null check first.
     */
    public Boolean getNext() {
        return next;
    }

    public int getOffset() {
        if(offset == null)
            return 0;

        return offset;
    }

    public ProductsObject getProductsObject() {
        return productsObject;
    }

    public ProductsObject getProductsObjectDataBase() {
        return productsObjectDataBase;
    }

    public int getRetailerId() {

        if(retailerId == null)
            return 0;

        return retailerId;
    }

    public int getSubCategoryId() {

        if(subCategoryId == null)
            return 0;

        return subCategoryId;
    }

    public boolean isNext(){

        if(next == null)
            return false;

        return next;
    }

    public int save(Repo<ProductsData> repository) {

        // The existence check uses the "id" column. A page whose id is already stored is not
        // overwritten.
        ProductsData temp = getById(repository, id, "id");
        if(temp == null){
            // Returns whatever the repository's create returns. 0 below means nothing was written
            // because the id already exists.
            return repository.repoActive.create(this);
        }

        return 0;
    }

    /**
     * The int overload boxes its argument into the same field, so setCategoryId(5) and
     * setCategoryId(Integer.valueOf(5)) store the same value. Only the Integer overload can store
     * null.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setProductsObject(ProductsObject productsObject) {
        this.productsObject = productsObject;
    }

    public void setProductsObjectDataBase(ProductsObject productsObjectDataBase) {
        this.productsObjectDataBase = productsObjectDataBase;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public int update(Repo<ProductsData> repository) {
        return repository.repoActive.update(this);
    }
}
