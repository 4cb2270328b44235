/*
 * Callback that receives the CVV string the user typed.
 */
package com.ixtatro.shoppercore.interfaces;

public interface CvvInputListener {
    void onCvvEntered(String cvv);
}
