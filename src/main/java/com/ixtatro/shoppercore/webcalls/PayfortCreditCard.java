/*
 * Mutable holder for card fields, filled one setter at a time. It has no constructor and no checks
 * or formatting, so every String starts null and cardType starts 0 until set. It is not
 * Serializable and carries no Gson annotations, so each value lives only on this object.
 */
package com.ixtatro.shoppercore.webcalls;

/**
 * The card details the shopper typed in, kept for the current session.
 */
public class PayfortCreditCard {

    private String firstName;
    private String lastName;
    private String cardNumber;
    /**
     * Month and year are strings, so leading zeros such as "05" are kept. No range or length is
     * enforced here or in the setters.
     */
    private String expiryMonth;
    private String expiryYear;
    private String cardSecurityCode;
    /**
     * An int code whose meaning lies with the callers. It reads 0 until setCardType is called.
     */
    private int cardType;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
