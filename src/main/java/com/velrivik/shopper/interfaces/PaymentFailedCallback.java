/*
 * Choices after a failed payment: change the payment method, or try again.
 */
package com.velrivik.shopper.interfaces;

public interface PaymentFailedCallback {
    void onPaymentMethodChangeClicked();
    void onTryAgainClicked();

}
