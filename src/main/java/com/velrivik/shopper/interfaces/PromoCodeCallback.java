/*
 * Reports an added promo code, along with a tip amount and a selected point.
 */
package com.velrivik.shopper.interfaces;

public interface PromoCodeCallback {
    void onPromoCodeAdded(double tip, int pointSelected, String promoCode);
}
