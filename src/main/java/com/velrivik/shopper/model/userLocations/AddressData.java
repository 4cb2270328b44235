/*
 * Payload holding the list of user addresses. The field has no @SerializedName, so Gson's default
 * binding fills it from the JSON key addresses, whatever the accessor names say.
 */
package com.velrivik.shopper.model.userLocations;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressData implements Serializable {


    private ArrayList<UserAddress> addresses;

    public ArrayList<UserAddress> getUserAddresses() {
        return addresses;
    }

    public void setUserAddresses(ArrayList<UserAddress> userAddresses) {
        this.addresses = userAddresses;
    }

    @Override
    public String toString() {
        return "ClassPojo [userAddresses = " + addresses + "]";
    }
}
