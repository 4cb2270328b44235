/*
 * Callbacks for CollectorCarModel items: edit or delete one at a list position, or select a car.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.webcalls.CollectorCarModel;

public interface CarClickListener {
    void onEditCarClicked(int position, CollectorCarModel collectorCarModel);

    void onDeleteCarClicked(int position, CollectorCarModel collectorCarModel);

    void onCarClicked(CollectorCarModel collectorCarModel);
}
