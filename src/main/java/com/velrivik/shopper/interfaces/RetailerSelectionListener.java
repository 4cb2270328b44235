/*
 * Reports the chosen retailer, identified by its string id.
 */
package com.velrivik.shopper.interfaces;

public interface RetailerSelectionListener {
    void onRetailerSelected(String retailerId);
}
