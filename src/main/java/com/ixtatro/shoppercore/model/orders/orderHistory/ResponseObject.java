/*
 * Holds a payment response that Gson parses, where each field's @SerializedName gives its JSON key
 * and the nested action, Balance and Fees objects are read into inner classes. Two key families
 * sit side by side: lower-camel keys such as pspReference, resultCode and merchantReference are
 * marked @Expose, while capitalised keys such as ResponseCode and TransactionID are not. When Gson
 * is built to require @Expose, only the first family, plus action, amount and additionalData, is
 * read or written; otherwise every field is. The unexposed fields start as empty strings or empty
 * Balance and Fees objects, so a key missing from the JSON leaves them non-null when Gson builds
 * the object through its no-arg constructor.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so the whole object can be passed through Java serialization;
 * AdditionalData and Amount must also be serializable for that to succeed.
 */
public class ResponseObject implements Serializable {

    /**
     * Has no initializer, so it stays null whenever the response has no additionalData key.
     */
    @SerializedName("additionalData")
    @Expose
    private AdditionalData additionalData;

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    @Expose
    @SerializedName("amount")
    private Amount amount;

    public Amount getAmount() {
        return amount;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    /**
     * Filled from the JSON key action, not actionModel: Gson uses the annotation, not the field
     * name, so only changing the annotation alters what is read.
     */
    @Expose
    @SerializedName("action")
    private OnlinePaymentActionModel actionModel;

    /**
     * Non-static inner class, so each instance keeps a hidden reference to an enclosing
     * ResponseObject, and Java serialization of it also writes that outer object. All eight fields
     * are plain strings taken as-is from keys of the same names inside the action object.
     */
    public class OnlinePaymentActionModel implements Serializable{

        @Expose
        @SerializedName("paymentData")
        private String paymentData;
        @Expose
        @SerializedName("subtype")
        private String subtype;
        @Expose
        @SerializedName("paymentMethodType")
        private String paymentMethodType;
        @Expose
        @SerializedName("method")
        private String method;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("token")
        private String token;
        @Expose
        @SerializedName("authorisationToken")
        private String authorisationToken;

        public String getPaymentData() {
            return paymentData;
        }

        public void setPaymentData(String paymentData) {
            this.paymentData = paymentData;
        }

        public String getSubtype() {
            return subtype;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public String getPaymentMethodType() {
            return paymentMethodType;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAuthorisationToken() {
            return authorisationToken;
        }

        public void setAuthorisationToken(String authorisationToken) {
            this.authorisationToken = authorisationToken;
        }
    }

    /**
     * Wraps one string read from the capitalised key Value inside the Balance object; as an inner
     * class it also refers to its outer ResponseObject.
     */
    public class Balance implements Serializable{

        @Expose
        @SerializedName("Value")
        private String value;

    }


    /**
     * Same shape as Balance, filled from the Value member of the Fees object.
     */
    public class Fees implements Serializable{

        @Expose
        @SerializedName("Value")
        private String value;

    }

    public String getPaymentPortal() {
        return paymentPortal;
    }

    public void setPaymentPortal(String paymentPortal) {
        this.paymentPortal = paymentPortal;
    }

    public String getPaymentPage() {
        return PaymentPage;
    }

    public void setPaymentPage(String paymentPage) {
        PaymentPage = paymentPage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseClass() {
        return ResponseClass;
    }

    public void setResponseClass(String responseClass) {
        ResponseClass = responseClass;
    }

    public String getResponseDescription() {
        return ResponseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        ResponseDescription = responseDescription;
    }

    public String getResponseClassDescription() {
        return ResponseClassDescription;
    }

    public void setResponseClassDescription(String responseClassDescription) {
        ResponseClassDescription = responseClassDescription;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public Fees getFees() {
        return fees;
    }

    public void setFees(Fees fees) {
        this.fees = fees;
    }

    public String getUniqueID() {
        return UniqueID;
    }

    public void setUniqueID(String uniqueID) {
        UniqueID = uniqueID;
    }


    public String getPspReference() {
        return pspReference;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    @SerializedName("PaymentPortal")
    private String paymentPortal ="";

    /**
     * These three exposed fields have no default, so each is null unless the response carries its
     * key.
     */
    @Expose
    @SerializedName("pspReference")
    private String pspReference;

    @Expose
    @SerializedName("resultCode")
    private String resultCode;

    @Expose
    @SerializedName("merchantReference")
    private String merchantReference;

    @SerializedName("PaymentPage")
    private String PaymentPage="";

    @SerializedName("ResponseCode")
    private String responseCode="";

    @SerializedName("ResponseClass")
    private String ResponseClass="";

    @SerializedName("ResponseDescription")
    private String ResponseDescription="";

    @SerializedName("ResponseClassDescription")
    private String ResponseClassDescription="";

    @SerializedName("TransactionID")
    private String TransactionID="";

    /**
     * Created eagerly so getBalance returns a non-null object even when the Balance key is absent;
     * a Balance object in the JSON replaces this instance.
     */
    @SerializedName("Balance")
    private Balance balance=new Balance();

    /**
     * Same eager default as balance, so getFees also returns non-null when the Fees key is
     * missing.
     */
    @SerializedName("Fees")
    private Fees fees=new Fees();

    @SerializedName("UniqueID")
    private String UniqueID="";


}
