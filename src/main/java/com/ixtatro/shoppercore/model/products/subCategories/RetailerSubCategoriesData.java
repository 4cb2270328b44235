/*
 * Holds one page of a retailer's subcategories for a category, both as parsed from JSON and as an
 * ORMLite row. The JSON categories array lands in listSubCategories, which has no column, while
 * the stored children live in collectionSubCategories, a foreign collection that ORMLite fills
 * when the row is read. Persistence calls take a Repo and go through its repoActive member, so the
 * object carries its own save and lookup helpers.
 */
package com.ixtatro.shoppercore.model.products.subCategories;

import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RetailerSubCategoriesData implements Serializable {

    @DatabaseField
    @SerializedName("next")
    @Expose
    private Boolean next;

    /**
     * Primary key of the row, with no SerializedName mapping; it is filled through setDbId.
     */
    @DatabaseField(id = true,unique = true)
    private String dbId;

    @DatabaseField(columnName = "retailerId")
    private Integer retailerId;

    @DatabaseField(columnName = "categoryID")
    private Integer categoryID;

    /**
     * Eager, so the children are loaded with the parent on every read rather than on first access.
     */
    @ForeignCollectionField(eager = true)
    private Collection<RetailerSubCategories> collectionSubCategories;

    /**
     * Only Gson fills this list; it has no DatabaseField, so it is never written to the table and
     * stays null on rows read back from it.
     */
    @SerializedName("categories")
    private ArrayList<RetailerSubCategories> listSubCategories;


    public List<RetailerSubCategoriesData> getAll(Repo<RetailerSubCategoriesData> repo) {
        return repo.repoActive.getAll();
    }

    public RetailerSubCategoriesData getById(int id,Repo<RetailerSubCategoriesData> repo) {
        // Passes the column name categoryID, so the lookup matches on the category rather than on
        // dbId.
        return repo.repoActive.getById(id, "categoryID");
    }

    public int getCategoryID() {
        return categoryID;
    }

    public boolean getNext() {
        return next;
    }

    public int getRetailerId() {
        return retailerId;
    }

    public int save(Repo<RetailerSubCategoriesData> repo) {
        return    repo.repoActive.create(this);
    }

    public Collection<RetailerSubCategories> getCollectionSubCategories() {
        return collectionSubCategories;
    }

    public ArrayList<RetailerSubCategories> getListSubCategories() {
        return listSubCategories;
    }

    public void setCategoryID(Integer categoryID) {
        this.categoryID = categoryID;
    }

    public void setCollectionSubCategories(
        Collection<RetailerSubCategories> collectionSubCategories) {
        this.collectionSubCategories = collectionSubCategories;
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public void setListSubCategories(
        ArrayList<RetailerSubCategories> listSubCategories) {
        this.listSubCategories = listSubCategories;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }
}
