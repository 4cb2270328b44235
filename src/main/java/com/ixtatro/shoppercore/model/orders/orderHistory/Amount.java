package com.ixtatro.shoppercore.model.orders.orderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An amount of a payment response: its currency and its value in minor units.
 */
public class Amount implements Serializable {

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("value")
    private long value;

    public String getCurrency() {
        return currency;
    }

    public long getValue() {
        return value;
    }
}
