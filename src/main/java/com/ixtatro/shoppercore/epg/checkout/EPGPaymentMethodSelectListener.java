/*
 * Receives the picker's results: a chosen payment type with its card or null, and the identifier
 * of a deleted card.
 */
package com.ixtatro.shoppercore.epg.checkout;

import com.ixtatro.shoppercore.epg.EPGCreditCard;

import javax.annotation.Nullable;

public interface EPGPaymentMethodSelectListener {
    void onPaymentMethodSelected(int paymentMethodType, @Nullable EPGCreditCard methodNumber, boolean isConfirmed);
    void cardDeleted(String cardIdentifier);
}
