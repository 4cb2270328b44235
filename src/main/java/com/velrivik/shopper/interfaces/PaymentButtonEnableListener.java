/*
 * Sets a payment button's enabled state, and reports a card deletion by its offset.
 */
package com.velrivik.shopper.interfaces;

public interface PaymentButtonEnableListener {
    void enableButton(boolean enable);
    void cardDeleted(int offset);

}
