/*
 * Gson holder for one page of a retailer listing: the retailers, an is_next flag, and store type
 * and retailer type lists. The three lists start empty, so their getters return an empty list
 * rather than null unless the JSON sends an explicit null or setRetailers is passed null.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.model.retailer.RetailerType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RetailerData implements Serializable {

    @Expose
    @SerializedName("retailers")
    private ArrayList<Retailer> retailers= new ArrayList<>();

    /**
     * Boxed, so it is null when the response omits is_next.
     */
    @Expose
    @SerializedName("is_next")
    private Boolean isNext;

    @SerializedName("store_types")
    private ArrayList<RetailerType> storeTypes=new ArrayList<>();

    @SerializedName("retailer_types")
    private ArrayList<RetailerType> retailerTypes=new ArrayList<>();

    public RetailerData() {
    }
    public ArrayList<Retailer> getRetailers() {
        return retailers;
    }

    public void setRetailers(ArrayList<Retailer> retailers) {
        this.retailers = retailers;
    }

    public Boolean getIsNext() {
        return isNext;
    }

    public void setIsNext(Boolean isNext) {
        this.isNext = isNext;
    }

    public ArrayList<RetailerType> getStoreTypes() {
        return storeTypes;
    }

    public ArrayList<RetailerType> getRetailerTypes() {
        return retailerTypes;
    }
}
