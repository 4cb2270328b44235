/*
 * Implements GeneralCallback for a PickupRetailersMapFragment. When actionCompleted is called, it
 * runs one of two handlers with the stored Orders. The handler is fixed by which constructor built
 * the instance.
 */
package com.ixtatro.shoppercore.ui.pickupmap;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public final class PickupMapCallback implements GeneralCallback {
    public final int classId;
    public final Orders orders;
    public final PickupRetailersMapFragment pickupRetailersMapFragment;

    /**
     * Argument order picks the behaviour: passing the Orders first sets classId 0, which runs
     * openEditOrderBasket$lambda$13.
     */
    public PickupMapCallback(Orders orders, PickupRetailersMapFragment pickupRetailersMapFragment) {
        this.classId = 0;
        this.orders = orders;
        this.pickupRetailersMapFragment = pickupRetailersMapFragment;
    }

    /**
     * Passing the fragment first sets classId 1, which runs the updateRegulardialog handler on
     * PickupRetailersMapFragment$openEditOrderBasket$1. Swapping the arguments at a call site
     * changes which handler fires.
     */
    public PickupMapCallback(PickupRetailersMapFragment pickupRetailersMapFragment, Orders orders) {
        this.classId = 1;
        this.pickupRetailersMapFragment = pickupRetailersMapFragment;
        this.orders = orders;
    }

    @Override // com.ixtatro.shoppercore.interfaces.GeneralCallback
    public final void actionCompleted() {
        int i = this.classId;
        Orders orders = this.orders;
        PickupRetailersMapFragment pickupRetailersMapFragment = this.pickupRetailersMapFragment;
        switch (i) {
            case 0:
                PickupRetailersMapFragment.openEditOrderBasket$lambda$13(orders, pickupRetailersMapFragment);
                return;
            default:
                PickupRetailersMapFragment$openEditOrderBasket$1.updateRegulardialog$lambda$18$lambda$17$lambda$16(orders, pickupRetailersMapFragment);
                return;
        }
    }
}
