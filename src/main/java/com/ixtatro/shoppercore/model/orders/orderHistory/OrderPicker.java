/*
 * Read-only Serializable Gson model holding a name, a registration id string and an int id; with
 * no setters, only deserialization fills it.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderPicker implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("registration_id")
    private String registrationId;
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
