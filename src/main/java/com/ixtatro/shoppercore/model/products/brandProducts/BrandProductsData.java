/*
 * Wraps one page of brand results. Gson fills next and the "brands" list. ORMLite stores the page
 * under a string id, together with the category, sub-category, retailer and offset that the page
 * was requested for. The brand list has no column; the related BrandProductsObject is stored whole
 * as a serialized blob in brandProductsObjectDataBase. save inserts only when no row with the same
 * id exists, so an existing row is left as it is and has to be changed through update.
 */
package com.ixtatro.shoppercore.model.products.brandProducts;

import com.ixtatro.shoppercore.database.Repo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BrandProductsData implements Serializable {

    @DatabaseField(id = true, unique = true)
    private String id;

    @Expose
    @SerializedName("next")
    @DatabaseField
    private Boolean next;

    @SerializedName("brands")
    private ArrayList<BrandProducts> listBrandsProducts;

    /**
     * SERIALIZABLE keeps the whole object graph in one column, so its own foreign links are not
     * separate rows here.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private BrandProductsObject brandProductsObjectDataBase;

    @DatabaseField
    private Integer categoryId;

    @DatabaseField
    private Integer subCategoryId;

    @DatabaseField
    private Integer retailerId;

    @DatabaseField
    private Integer offset;

    /**
     * Gson uses this no-args constructor, and none of the four filters come from JSON, so a parsed
     * page also starts with all of them at 0.
     */
    public BrandProductsData() {
        categoryId = 0;
        subCategoryId = 0;
        retailerId = 0;
        offset = 0;
    }

    public int delete(Repo<BrandProductsData> repository) {
        return repository.repoActive.delete(this);
    }

    public List<BrandProductsData> getAll(Repo<BrandProductsData> repository){
        return  repository.repoActive.getAll();
    }

    /**
     * Uses none of this object's fields. It forwards the value and the column name to the
     * repository.
     */
    public BrandProductsData getById(Repo<BrandProductsData> repository,  String value, String columnName){
        return repository.repoActive.getById(value, columnName);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public BrandProductsObject getBrandProductsObjectDataBase() {
        return brandProductsObjectDataBase;
    }

    public String getId() {
        return id;
    }

    /**
     * A missing "next" in the JSON reads as false.
     */
    public boolean getNext(){

        if(next == null)
            return false;

        return next;
    }

    public ArrayList<BrandProducts> getListBrandsProducts() {
        return listBrandsProducts;
    }

    public int getOffset() {
        if(offset == null)
            return 0;

        return offset;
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

    public int save(Repo<BrandProductsData> repository) {
        // Looks up the row by the "id" column. If id "brands_3" is already stored, nothing is
        // written and the stored row keeps its old values.
        BrandProductsData temp = getById(repository, id, "id");
        if(temp == null){
            repository.repoActive.create(this);
        }

        // 0 is returned in both branches, so the result does not show whether a row was inserted.
        return 0;
    }

    public void setBrandProductsObjectDataBase(BrandProductsObject brandProductsObjectDataBase) {
        this.brandProductsObjectDataBase = brandProductsObjectDataBase;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListBrandsProducts(ArrayList<BrandProducts> listBrandsProducts) {
        this.listBrandsProducts = listBrandsProducts;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public int update(Repo<BrandProductsData> repository) {
        return repository.repoActive.update(this);
    }
}
