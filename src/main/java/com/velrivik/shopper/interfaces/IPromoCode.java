/*
 * Delivers a promo code value as a string.
 */
package com.velrivik.shopper.interfaces;

public interface IPromoCode {
    void promoCodeValue(String value);
}
