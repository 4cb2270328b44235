/*
 * Callback the card list adapter uses to report card selection and delete taps.
 */
package com.ixtatro.shoppercore.epg;

public interface EPGCreditCardClickListener {
    void onCreditCardClicked(EPGCreditCard creditCard);

    void onDeleteCardClicked(int position, String cardTokenIdentifier, String cardIdentifier);
}
