/*
 * A page of sub-categories for one retailer and category, parsed from JSON and cached in the
 * RetailerSubCategoriesData table. The JSON list in listSubCategories is not a column. Rows read
 * back carry their entries in collectionSubCategories, which ORMLite loads eagerly. Unlike the
 * product caches, save inserts without first looking for a stored row, so the dbId given must not
 * already be in the table.
 */
package com.velrivik.shopper.model.products.subCategories;

import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "RetailerSubCategoriesData")
public class RetailerSubCategoriesData implements Serializable {
    /**
     * String primary key, set through setDbId before save.
     */
    @DatabaseField(id = true, unique = true)
    private String dbId;
    @SerializedName("categories")
    private ArrayList<RetailerSubCategories> listSubCategories;
    @Expose
    @SerializedName("next")
    @DatabaseField
    private Boolean next;

    @DatabaseField(columnName = "categoryID")
    private Integer categoryID;

    @DatabaseField(columnName = "retailerId")
    private Integer retailerId;

    /**
     * Each stored RetailerSubCategories row that refers back to this row lands here when this row
     * is read.
     */
    @ForeignCollectionField(eager = true)
    private Collection<RetailerSubCategories> collectionSubCategories;


    public RetailerSubCategoriesData() {
    }

    public int save(Repo<RetailerSubCategoriesData> repoRetailerSubCategoriesData) {
        return repoRetailerSubCategoriesData.repoActive.create(this);
    }

    public List<RetailerSubCategoriesData> getAll(Repo<RetailerSubCategoriesData> repoRetailerSubCategoriesData) {
        return repoRetailerSubCategoriesData.repoActive.getAll();
    }

    /**
     * Queries the categoryID column rather than dbId, e.g. getById(7, repo) matches a row whose
     * categoryID is 7, whatever its dbId.
     */
    public RetailerSubCategoriesData getById(int categoryId, Repo<RetailerSubCategoriesData> repoRetailerSubCategoriesData) {
        return repoRetailerSubCategoriesData.repoActive.getById(categoryId, "categoryID");

    }
    public boolean getNext() {
        return next;
    }
    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public ArrayList<RetailerSubCategories> getListSubCategories() {
        return listSubCategories;
    }
    public void setListSubCategories(ArrayList<RetailerSubCategories> listSubCategories) {
        this.listSubCategories = listSubCategories;
    }

    public Collection<RetailerSubCategories> getCollectionSubCategories() {
        return collectionSubCategories;
    }

    public void setCollectionSubCategories(Collection<RetailerSubCategories> collectionSubCategories) {
        this.collectionSubCategories = collectionSubCategories;
    }
}
