/*
 * General-purpose callback whose overloads take an int code (optionally with a string or a
 * Bundle), four strings, or an Orders object.
 */
package com.ixtatro.shoppercore.interfaces;

import android.os.Bundle;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public interface HandleCallback {
    void onHandle(int val);

    void onHandle(int val, String Val1);

    void onHandle(int val, Bundle bundle);

    void onHandle(String s, String s1, String  s2, String  s3);

    void onHandle(Orders orders);
}
