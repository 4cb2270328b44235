/*
 * Reorder row callbacks keyed by a position in the passed OrderPositions list; add and subtract
 * also receive the quantity, price and result-price TextViews to refresh, while removePosition
 * needs only the position and the list.
 */
package com.velrivik.shopper.interfaces;

import android.widget.TextView;

import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;

import java.util.ArrayList;

public interface IReOrder {
    void addProduct(int position, TextView view, TextView price, TextView resultPrice, ArrayList<OrderPositions> orderPositions);
    void removePosition(int position, ArrayList<OrderPositions> orderPositions);
    void subtractProduct(int position, TextView view, TextView price, TextView resultPrice, ArrayList<OrderPositions> orderPositions);
}
