/*
 * The arguments are swapped so that true sorts first. A default o1 against a plain o2 gives
 * Boolean.compare(false, true), which is negative.
 */
package com.velrivik.shopper.utils.comparator;

import com.velrivik.shopper.model.userLocations.UserAddress;

import java.util.Comparator;

/**
 * The default address first.
 */
public class LocationComparator implements Comparator<UserAddress> {
    @Override
    public int compare(UserAddress o1, UserAddress o2) {
        return Boolean.compare(o2.isDefaultAddress(), o1.isDefaultAddress());
    }
}
