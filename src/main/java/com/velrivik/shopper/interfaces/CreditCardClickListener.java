/*
 * Callbacks for a card list: select a CreditCard, or delete one given its index and the current
 * item count.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.model.credit_card.CreditCard;

public interface CreditCardClickListener {
    void onCreditCardClicked(CreditCard creditCard);
    void onDeleteCardClicked(int index, int itemCount);
}
