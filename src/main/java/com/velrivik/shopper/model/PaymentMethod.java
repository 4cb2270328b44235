/*
 * Describes one payment option by an int type and a CreditCard. Type and card are fixed at
 * construction, and only the selected flag can change afterwards.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.model.credit_card.CreditCard;

public class PaymentMethod {

    private int paymentType;
    private CreditCard creditCard;
    private boolean isSelected;

    public PaymentMethod(int type, CreditCard creditCard, boolean isSelected) {
        this.paymentType = type;
        this.creditCard = creditCard;
        this.isSelected = isSelected;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
