/*
 * Puts default addresses first. Boolean orders false before true, and comparing second against
 * first reverses that; equal flags give 0.
 */
package com.ixtatro.shoppercore.utils.comparator;

import com.ixtatro.shoppercore.model.userLocations.UserAddress;

import java.util.Comparator;

public class LocationComparator implements Comparator<UserAddress> {

    @Override
    public int compare(UserAddress o1, UserAddress o2) {
        return Boolean.valueOf(String.valueOf(o2.isDefaultAddress()))
                .compareTo(Boolean.valueOf(String.valueOf(o1.isDefaultAddress())));
    }
}
