/*
 * Callbacks for editing or removing a saved UserAddress and for opening the map.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.userLocations.UserAddress;

public interface AddressButtonCallBack {
    void editPosition(UserAddress userAddress);

    void removePosition(UserAddress userAddress);

    void openMap();
}
