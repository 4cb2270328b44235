/*
 * Holds one payment option for the EPG checkout: an integer payment type, a credit card, a fee and
 * a selection flag. Only isSelected can change after construction, through setSelected; the
 * constructor fixes the other three values.
 */
package com.ixtatro.shoppercore.epg.model;

import com.ixtatro.shoppercore.epg.EPGCreditCard;

public class EPGPaymentMethod {
    private int paymentType;
    private EPGCreditCard creditCard;
    private boolean isSelected;
    /**
     * This is a boxed Double, so it can be null, and callers that unbox it must check for null
     * first.
     */
    private Double paymentMethodFee;

    public EPGPaymentMethod(int paymentType, EPGCreditCard creditCard, boolean isSelected, Double paymentMethodFee) {
        this.paymentType = paymentType;
        this.creditCard = creditCard;
        this.isSelected = isSelected;
        this.paymentMethodFee = paymentMethodFee;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public EPGCreditCard getCreditCard() {
        return creditCard;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * This is the only setter, so the selected state is the single field that changes after
     * construction.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public Double getPaymentMethodFee() {
        return paymentMethodFee;
    }
}
