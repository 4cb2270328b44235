/*
 * Reports whether deleting a card succeeded or failed, with no further detail.
 */
package com.ixtatro.shoppercore.interfaces;

public interface DeleteCardListener {
    void onCardDelete();
    void onError();
}
