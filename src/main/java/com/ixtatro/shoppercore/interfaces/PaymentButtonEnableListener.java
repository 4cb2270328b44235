/*
 * Sets whether the payment button is enabled, and reports a deleted card's recurring reference.
 */
package com.ixtatro.shoppercore.interfaces;

public interface PaymentButtonEnableListener {

    void enableButton(boolean isEnable);

    void cardDeleted(String recurringReference);

}
