/*
 * Reports the id string of the chosen retailer store.
 */
package com.ixtatro.shoppercore.interfaces;

public interface RetailerSelectionListener {
    void onRetailerSelected(String storeId);
}
