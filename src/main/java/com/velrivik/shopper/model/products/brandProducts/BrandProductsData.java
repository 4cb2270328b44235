/*
 * Marked deprecated; it stores one page of a brand listing as a row of the BrandProductsData
 * table, keyed by a caller-set String id. Gson fills "next" and the "brands" list from JSON. Only
 * next and the id, category, subcategory, retailer and offset fields are stored as columns, while
 * the parent BrandProductsObject is written serialized into a single column. The constructor sets
 * the numeric filters to 0, so a new object reports 0 for each until set.
 */
package com.velrivik.shopper.model.products.brandProducts;

import com.velrivik.shopper.database.Repo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
@DatabaseTable(tableName = "BrandProductsData")
public class BrandProductsData implements Serializable {
    @DatabaseField(id = true, unique = true)
    private String id;

    @DatabaseField
    private Integer categoryId;

    @DatabaseField
    private Integer subCategoryId;

    @DatabaseField
    private Integer retailerId;

    @Expose
    @SerializedName("next")
    @DatabaseField
    private Boolean next;

    @DatabaseField
    private Integer offset;

    /**
     * Comes only from JSON and is not stored as a column.
     */
    @SerializedName("brands")
    private ArrayList<BrandProducts> listBrandsProducts;

    /**
     * Stored as one serialized blob, not as a foreign key, so the whole object graph must be
     * Serializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private BrandProductsObject brandProductsObjectDataBase;

    public BrandProductsData() {
        categoryId = 0;
        subCategoryId = 0;
        retailerId = 0;
        offset = 0;
    }

    public int save(Repo<BrandProductsData> repo) {
        // Inserts only when no row with this id exists yet, so saving twice keeps the first row
        // unchanged. The method returns 0 whether or not it inserted.
        if(repo.repoActive.getById(id,"id")==null){
            repo.repoActive.create(BrandProductsData.this);
        }
        return 0;
    }

    public int update(Repo<BrandProductsData> repo) {
        return repo.repoActive.update(BrandProductsData.this);
    }

    public int delete(Repo<BrandProductsData> repo) {
        return repo.repoActive.delete(BrandProductsData.this);
    }

    public List<BrandProductsData> getAll(Repo<BrandProductsData> repo) {
        return repo.repoActive.getAll();
    }

    /**
     * Looks up through the given repository and does not use this instance's fields.
     */
    public BrandProductsData getById(Repo<BrandProductsData> repoBrandProductsData, String id, String idString) {
        return repoBrandProductsData.repoActive.getById(id, idString);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCategoryId() {
        // Unlike the other getters it unboxes without a null check, so it relies on the
        // constructor default or a non-null setter argument.
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubCategoryId() {
        // A null set through the setter reads back as 0, and so do retailerId and offset below.
        return subCategoryId == null ? 0 : subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public int getRetailerId() {
        return retailerId == null ? 0 : retailerId;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }

    public boolean getNext() {
        // Missing "next" in the JSON reads as no further page.
        if (next == null) return false;
        return next;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public int getOffset() {
        return offset == null ? 0 : offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public ArrayList<BrandProducts> getListBrandsProducts() {
        return listBrandsProducts;
    }

    public void setListBrandsProducts(ArrayList<BrandProducts> listBrandsProducts) {
        this.listBrandsProducts = listBrandsProducts;
    }

    public BrandProductsObject getBrandProductsObjectDataBase() {
        return brandProductsObjectDataBase;
    }

    public void setBrandProductsObjectDataBase(BrandProductsObject brandProductsObjectDataBase) {
        this.brandProductsObjectDataBase = brandProductsObjectDataBase;
    }
}
