/*
 * Payment failure choices: retry the payment or change the payment method.
 */
package com.ixtatro.shoppercore.interfaces;

public interface PaymentFailedCallback {
        void onTryAgainClicked();
        void onPaymentMethodChangeClicked();
}
