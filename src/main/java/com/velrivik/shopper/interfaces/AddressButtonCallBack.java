/*
 * Row actions for a saved UserAddress: edit or remove it, or open the map.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.userLocations.UserAddress;

public interface AddressButtonCallBack {
    void editPosition(UserAddress userAddress);

    void removePosition(UserAddress userAddress);

    void openMap();
}
