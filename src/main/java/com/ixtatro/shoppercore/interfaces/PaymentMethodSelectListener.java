/*
 * Reports a chosen payment type with its nullable AdyenCreditCard and selected flag, and reports
 * card deletions by recurring reference.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;

import javax.annotation.Nullable;

public interface PaymentMethodSelectListener {

    void onPaymentMethodSelected(int paymentType,@Nullable AdyenCreditCard card, boolean isSelected);

    void cardDeleted(String recurringReference);
}
