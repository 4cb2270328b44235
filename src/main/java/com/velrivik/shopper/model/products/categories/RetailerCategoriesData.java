/*
 * Holds the data part of a retailer categories reply: the category list read from the "categories"
 * key and a "next" flag that says whether more pages follow.
 */
package com.velrivik.shopper.model.products.categories;

import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RetailerCategoriesData implements Serializable {
    @SerializedName("categories")
    private ArrayList<RetailerSubCategories> listSubCategories;
    @Expose
    @SerializedName("next")
    private Boolean next;

    /**
     * A missing or null "next" value reads as false, so callers never unbox null.
     */
    public boolean getNext() {
        return next != null && next;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public ArrayList<RetailerSubCategories> getListSubCategories() {
        return listSubCategories;
    }

    public void setListSubCategories(ArrayList<RetailerSubCategories> listSubCategories) {
        this.listSubCategories = listSubCategories;
    }
}
