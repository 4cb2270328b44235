/*
 * Callback that receives a promo code string entered by the user.
 */
package com.ixtatro.shoppercore.interfaces;

public interface IPromoCode {
    void promoCodeValue(String mPromoCode);
}
