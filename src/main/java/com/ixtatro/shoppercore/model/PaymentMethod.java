/*
 * One payment option made of a type code, an optional AdyenCreditCard, a fee and a selection flag.
 * Only the flag can change after construction, through setSelected.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;

public class PaymentMethod {

    private int paymentType;
    private AdyenCreditCard creditCard;
    private boolean isSelected;
    /**
     * A boxed Double, so it can be null when the caller passes no fee.
     */
    private Double paymentMethodFee;

    public PaymentMethod(int paymentType, AdyenCreditCard creditCard, boolean isSelected,Double paymentMethodFee) {
        this.paymentType = paymentType;
        this.creditCard = creditCard;
        this.isSelected = isSelected;
        this.paymentMethodFee=paymentMethodFee;
    }

    public AdyenCreditCard getCreditCard() {
        return creditCard;
    }

    public Double getPaymentMethodFee() {
        return paymentMethodFee;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
