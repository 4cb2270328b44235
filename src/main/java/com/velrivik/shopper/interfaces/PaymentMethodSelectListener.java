/*
 * Reports the selected payment position with a CreditCard that may be null, and reports a card
 * removal by its offset.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.credit_card.CreditCard;

import javax.annotation.Nullable;

public interface PaymentMethodSelectListener {
    void onPaymentMethodSelected(int selectedPosition, @Nullable CreditCard creditCard);

    void cardDeleted(int cardRemovedOffset);

}
