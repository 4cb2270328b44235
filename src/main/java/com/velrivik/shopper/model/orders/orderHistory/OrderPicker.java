/*
 * Gson-mapped, Serializable record of an order's picker: numeric id, name and registration_id
 * string, exposed through getters only.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderPicker implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("registration_id")
    private String registrationId;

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
