/*
 * Holds a retailer-list response payload: the retailers, the store types, and the ids of one-click
 * stores. getOneClickRetailers matches those ids against the retailers.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.model.retailer.RetailerType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RetailerData implements Serializable
{

    @SerializedName("one_click_store")
    private ArrayList<Integer> oneClickStore = new ArrayList<>();

    @Expose
    @SerializedName("retailers")
    private ArrayList<Retailer> retailers = new ArrayList<>();

    @SerializedName("store_types")
    private ArrayList<RetailerType> storeTypes = new ArrayList<>();

    public RetailerData(){}

    /**
     * Results follow the order of oneClickStore. Ids with no matching retailer are dropped, and an
     * id listed twice adds its retailer twice. Each Integer is unboxed before comparing with
     * getIdInt, so values are compared, but a null element would throw.
     */
    public ArrayList<Retailer> getOneClickRetailers() {

        ArrayList<Retailer> oneClickRetailerList = new ArrayList<>();
        for (int i = 0;i < oneClickStore.size(); i++){
            for (int j = 0;j < retailers.size(); j++){
                if (oneClickStore.get(i) == retailers.get(j).getIdInt()){
                    oneClickRetailerList.add(retailers.get(j));
                }
            }
        }
        return oneClickRetailerList;
    }

    public ArrayList<Retailer> getRetailers() {
        return retailers;
    }

    public ArrayList<RetailerType> getStoreTypes() {
        return storeTypes;
    }

    public void setRetailers(ArrayList<Retailer> retailers) {
        this.retailers = retailers;
    }
}
