/*
 * Callbacks to choose an AdyenCreditCard, or to delete one by position and recurring reference.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;

public interface CreditCardClickListener {
    void onCreditCardClicked(AdyenCreditCard adyenCreditCard);

    void onDeleteCardClicked(int position, String recurringDetailReference);
}
