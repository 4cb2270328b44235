/*
 * Delivers an applied promo code together with its price and integer calculation type.
 */
package com.ixtatro.shoppercore.interfaces;

public interface PromoCodeCallback {
    void onPromoCodeAdded(double price, int calculationType, String promoCode);
}
