/*
 * General-purpose result callback with five onHandle overloads, chosen by argument types: an
 * order, a code, a code with a message, four dialog texts, or a position with a Bundle.
 */
package com.velrivik.shopper.interfaces;

import android.os.Bundle;

import com.velrivik.shopper.model.orders.orderHistory.Orders;

public interface HandleCallback {
    void onHandle(Orders order);
    void onHandle(int code);
    void onHandle(int code, String message);
    void onHandle(String title, String message,String cancelTitle, String acceptTitle);
   void onHandle(int position, Bundle bundle);
}
