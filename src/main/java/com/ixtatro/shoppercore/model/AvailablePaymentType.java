/*
 * Payment option parsed by Gson from id, name, account_type and fee, plus tabby text and URL
 * fields that are filled through setters. The tabby fields carry no annotations, so Gson maps them
 * by field name unless it is built to require @Expose. toString renders the whole object as JSON.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailablePaymentType implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("account_type")
    @Expose
    private String accountType;
    @SerializedName("fee")
    @Expose
    private Double paymentMethodFee=0.0;

    /*for tabby payment*/
    private String tabbyRedeem;
    private String tabbyurl;
    private String tabbyThresholdMessage;

    /**
     * Never returns null: a name that AppUtils.isNotEmpty rejects comes back as "".
     */
    public String getName() {
        if (AppUtils.isNotEmpty(name)) {
            return name;
        }
        return "";
    }

    @Override
    public String toString() {
        // A new Gson with default settings writes every non-transient field, including the tabby
        // ones, and leaves out fields that are null.
        return new Gson().toJson(this);
    }

    public String getAccountType() {
        return accountType;
    }

    public int getId() {
        return id;
    }

    public Double getPaymentMethodFee() {
        return paymentMethodFee;
    }

    public String getTabbyRedeem() {
        return tabbyRedeem;
    }

    public String getTabbyThresholdMessage() {
        return tabbyThresholdMessage;
    }

    public String getTabbyurl() {
        return tabbyurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMethodFee(Double paymentMethodFee) {
        this.paymentMethodFee = paymentMethodFee;
    }

    public void setTabbyRedeem(String tabbyRedeem) {
        this.tabbyRedeem = tabbyRedeem;
    }

    public void setTabbyThresholdMessage(String tabbyThresholdMessage) {
        this.tabbyThresholdMessage = tabbyThresholdMessage;
    }

    public void setTabbyurl(String tabbyurl) {
        this.tabbyurl = tabbyurl;
    }
}
