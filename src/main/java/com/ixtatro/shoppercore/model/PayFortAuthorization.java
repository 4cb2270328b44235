/*
 * Holds the fields of a card payment gateway message, with each JSON key mapped to a String field
 * through @SerializedName and a getter and setter for each field. Amounts, dates and codes all
 * stay strings, so callers parse them when they need numbers. Keys absent from the JSON leave
 * their fields null.
 */
package com.ixtatro.shoppercore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayFortAuthorization {
    /**
     * The JSON key starts with a digit, which a Java name cannot, so the field has a leading
     * underscore and its accessors are named get3dsUrl and set3dsUrl.
     */
    @SerializedName("3ds_url")
    @Expose
    private String _3dsUrl;
    @SerializedName("access_code")
    @Expose
    private String accessCode;
    @SerializedName("signature")
    @Expose
    private String signature;
    /**
     * Kept as text exactly as received, with no unit or scale applied here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Card number, expiry and holder name are plain strings; this class does no masking or format
     * check on them.
     */
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("card_holder_name")
    @Expose
    private String cardHolderName;
    @SerializedName("command")
    @Expose
    private String command;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("customer_email")
    @Expose
    private String customerEmail;
    @SerializedName("customer_ip")
    @Expose
    private String customerIp;
    @SerializedName("eci")
    @Expose
    private String eci;
    @SerializedName("fort_id")
    @Expose
    private String fortId;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("merchant_identifier")
    @Expose
    private String merchantIdentifier;
    @SerializedName("merchant_reference")
    @Expose
    private String merchantReference;
    @SerializedName("payment_option")
    @Expose
    private String paymentOption;
    /**
     * response_code, response_message and status come back as raw strings; nothing in this class
     * turns them into a success flag.
     */
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns null when the message has no 3ds_url key, since Gson leaves absent fields at their
     * default.
     */
    public String get3dsUrl() {
        return _3dsUrl;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCommand() {
        return command;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerIp() {
        return customerIp;
    }

    public String getEci() {
        return eci;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFortId() {
        return fortId;
    }

    public String getLanguage() {
        return language;
    }

    public String getMerchantIdentifier() {
        return merchantIdentifier;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters store values unchanged, so a value that is set and then serialized goes out under
     * the same JSON key it is read from.
     */
    public void set3dsUrl(String _3dsUrl) {
        this._3dsUrl = _3dsUrl;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerIp(String customerIp) {
        this.customerIp = customerIp;
    }

    public void setEci(String eci) {
        this.eci = eci;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFortId(String fortId) {
        this.fortId = fortId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMerchantIdentifier(String merchantIdentifier) {
        this.merchantIdentifier = merchantIdentifier;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
