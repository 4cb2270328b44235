/*
 * Serializable Gson model with two optional strings, adjustAuthorisationData and
 * recurringProcessingModel, mapped from keys of the same names; its getters and setters read and
 * write them directly, and both fields carry @Expose, so they are kept by a Gson that requires it.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdditionalData implements Serializable {

    @SerializedName("adjustAuthorisationData")
    @Expose
    private String adjustAuthorisationData;
    @SerializedName("recurringProcessingModel")
    @Expose
    private String recurringProcessingModel;

    public String getAdjustAuthorisationData() {
        return adjustAuthorisationData;
    }

    public String getRecurringProcessingModel() {
        return recurringProcessingModel;
    }

    public void setAdjustAuthorisationData(String adjustAuthorisationData) {
        this.adjustAuthorisationData = adjustAuthorisationData;
    }

    public void setRecurringProcessingModel(String recurringProcessingModel) {
        this.recurringProcessingModel = recurringProcessingModel;
    }
}
