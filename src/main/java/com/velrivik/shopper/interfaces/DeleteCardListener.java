/*
 * Reports that a card deletion succeeded or failed; neither callback carries any details.
 */
package com.velrivik.shopper.interfaces;

public interface DeleteCardListener {
    void onCardDelete();
    void onError();
}
