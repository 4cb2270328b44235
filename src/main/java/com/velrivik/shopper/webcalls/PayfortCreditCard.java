package com.velrivik.shopper.webcalls;

/**
 * The host's card: the SDK's card details plus the holder name and expiry date (YYMM) it is built
 * with for tokenization.
 */
public class PayfortCreditCard extends com.ixtatro.shoppercore.webcalls.PayfortCreditCard {

    private String cardHolderName;
    private String cardExpiryDate;

    public PayfortCreditCard() {
    }

    public PayfortCreditCard(String cardHolderName, String cardNumber, String cardExpiryDate, String cardSecurityCode) {
        this.cardHolderName = cardHolderName;
        this.cardExpiryDate = cardExpiryDate;
        setCardNumber(cardNumber);
        setCardSecurityCode(cardSecurityCode);
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }
}
