/*
 * Holds one page of retailer categories that Gson parses from "next" and "categories"; it has no
 * database mapping.
 */
package com.ixtatro.shoppercore.model.products.categories;

import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RetailerCategoriesData implements Serializable{
    @Expose
    @SerializedName("next")
    private Boolean next;

    @SerializedName("categories")
    private ArrayList<RetailerSubCategories> listSubCategories;

    public boolean getNext(){
        // A missing or null "next" reads as false, so callers see no further page instead of a
        // NullPointerException.
        return next != null && next;
    }

    public ArrayList<RetailerSubCategories> getListSubCategories() {
        return listSubCategories;
    }

    public void setListSubCategories(ArrayList<RetailerSubCategories> listSubCategories) {
        this.listSubCategories = listSubCategories;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }
}
