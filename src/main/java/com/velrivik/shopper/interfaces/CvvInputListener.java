/*
 * Delivers the CVV the user entered, as a string.
 */
package com.velrivik.shopper.interfaces;

public interface CvvInputListener {
    void onCvvEntered(String cvv);
}
