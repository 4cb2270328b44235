/*
 * Holds a payment reference and the last authorized amount as a float. The constructor accepts a
 * float, but the setter takes an int that is widened to float, so the setter can only store whole
 * amounts.
 */
package com.velrivik.shopper.model;

public class PayFortTransaction {

    private String reference;
    private float lastAuthorizedAmount;

    public PayFortTransaction(String reference, float lastAuthorizedAmount) {
        this.reference = reference;
        this.lastAuthorizedAmount = lastAuthorizedAmount;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public float getLastAuthorizedAmount() {
        return lastAuthorizedAmount;
    }

    public void setLastAuthorizedAmount(int lastAuthorizedAmount) {
        this.lastAuthorizedAmount = lastAuthorizedAmount;
    }
}
