/*
 * Callbacks for a collector car list: select a car, edit it with an index, or delete it with an
 * int type.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.webcalls.CollectorCarModel;

public interface CarClickListener {
    void onCarClicked(CollectorCarModel carModel);
    void onEditCarClicked(int index, CollectorCarModel carModel);
    void onDeleteCarClicked(int type, CollectorCarModel carModel);
}
