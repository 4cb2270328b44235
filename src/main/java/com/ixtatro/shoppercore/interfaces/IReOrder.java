/*
 * Reorder callbacks that act on the entry at a given position in the OrderPositions list passed
 * in: remove it, or add to it or subtract from it while handing over the count and total TextViews
 * to refresh.
 */
package com.ixtatro.shoppercore.interfaces;

import android.widget.TextView;

import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;

import java.util.ArrayList;

public interface IReOrder {
    void removePosition(int position, ArrayList<OrderPositions> orderDetailResp);
    void addProduct(int position, TextView mCount, TextView mPriceTotal, TextView mYouTotal, ArrayList<OrderPositions> orderDetailResp);
    void subtractProduct(int position, TextView mCount, TextView mPriceTotal, TextView mYouTotal, ArrayList<OrderPositions> orderDetailResp);
}
