/*
 * Dispatches a click on a car row's action button to the delete or edit handler in CarsAdapter. It
 * passes the adapter, row holder, car model and clicked view captured for that row.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.webcalls.CollectorCarModel;

/** Click listeners for car item action buttons. */
public final class CarClickListener2 implements View.OnClickListener {
    public final int type;
    public final CarsAdapter adapter;
    public final CarsAdapter.CreditCardViewHolder holder;
    public final CollectorCarModel car;

    public CarClickListener2(CarsAdapter adapter, CarsAdapter.CreditCardViewHolder holder, CollectorCarModel car, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        // Type 0 means delete and every other value falls through to edit, so an unexpected code
        // edits rather than deletes the car.
        switch (type) {
            case 0:
                CarsAdapter.CreditCardViewHolder.deleteCarClick(adapter, holder, car, v);
                break;
            default:
                CarsAdapter.CreditCardViewHolder.editCarClick(adapter, holder, car, v);
                break;
        }
    }
}
