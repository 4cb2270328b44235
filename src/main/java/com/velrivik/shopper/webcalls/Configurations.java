/*
 * App settings that Gson reads from the configuration response: payment gateway identifiers and
 * URLs, the story instance, the client IP, a message string, order status definitions, a sale tag
 * and an extra amount. Callers read them through getters. getOrderStatuses turns the status list
 * into a map keyed by status key. getAdditionalAmount adds the configured extra amount to a
 * subtotal. setClientIp is the only setter.
 */
package com.velrivik.shopper.webcalls;

import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Configurations implements Serializable {


    @Expose
    @SerializedName("storyly_instance")
    private String storylyInstance;


    @Expose
    @SerializedName("payfort_merchant_identifier")
    private  String payFortMerchantIdentifier;
    @Expose
    @SerializedName("payfort_access_code")
    private  String payFortAccessCode;
    @Expose
    @SerializedName("payfort_sha_request_phrase")
    private  String patFortSHAHRequestPhrase;
    @Expose
    @SerializedName("payfort_paymentservices_url")
    private  String payFortPaymentServiceUrl;
    @Expose
    @SerializedName("payfort_checkout_url")
    private  String payFortCheckoutUrl;



    @Expose
    @SerializedName("client_ip")
    private String clientIp;

    @Expose
    @SerializedName("pg_18")
    private String msgPG18;

    @Expose
    @SerializedName("order_total_steps")
    private int totalSteps;

    @Expose
    @SerializedName("order_statuses")
    private List<ConfigurationOrderStatus> orderStatuses;

    @Expose
    @SerializedName("sale_tag")
    private String saleTag;

    @Expose
    @SerializedName("extra_amount")
    private String extraAmount;


    /**
     * This map is a cache derived from orderStatuses by getOrderStatuses, not a value read from
     * the response.
     */
    private HashMap<String, ConfigurationOrderStatus> orderStatusHashMap = new HashMap<>();




    public String getStorylyInstance() {
        return storylyInstance;
    }

    public String getPayFortMerchantIdentifier() {
        return payFortMerchantIdentifier;
    }

    public String getPayFortAccessCode() {
        return payFortAccessCode;
    }

    public String getPatFortSHAHRequestPhrase() {
        return patFortSHAHRequestPhrase;
    }

    public String getPayFortPaymentServiceUrl() {
        return payFortPaymentServiceUrl;
    }

    public String getPayFortCheckoutUrl() {
        return payFortCheckoutUrl;
    }

    public String getClientIp() { return clientIp; }

    public String getExtraAmount() {
        return extraAmount;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getMsgPG18() {
        return msgPG18;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public String getSaleTag() {
        return saleTag;
    }

    public HashMap<String, ConfigurationOrderStatus> getOrderStatuses() {
        // The map is filled on first use and then reused. While it is still empty, for example
        // because the list had no entries, every call tries to build it again. If two statuses
        // share a key, the later one in the list wins.
        if(orderStatusHashMap.isEmpty()){
            for(ConfigurationOrderStatus status: orderStatuses){
                orderStatusHashMap.put(status.getKey(),status);
            }
        }
        return orderStatusHashMap;
    }
    /**
     * The value is taken from the Configurations held by SessionManager, not from this object's
     * field, so the result depends on the session's stored settings whichever instance is called.
     */
    public float getAdditionalAmount(double subtotal) {
        double additionalAmount= subtotal;
        String extraAmount= SessionManager.getInstance().getConfigurations().getExtraAmount();
        // A value ending in "%" is a percentage of the subtotal. Example: "5%" with subtotal 200
        // gives 5/100*200 = 10, so the result is 210. Any other value is a fixed amount, so "3"
        // gives 203.
        if (extraAmount.contains("%")) {
            double percentageAmount = Double.parseDouble(extraAmount.replace("%", ""));
            double percentageConfAmount = (percentageAmount/100)*subtotal;
            additionalAmount = subtotal+percentageConfAmount;

        } else {
            double value = Double.parseDouble(extraAmount);
            additionalAmount+=value;
        }
        // The sum passes through AppUtils.twoDecimalDouble as a string and is parsed back, so the
        // float returned is whatever that formatting yields.
        return Float.parseFloat(AppUtils.twoDecimalDouble(additionalAmount));
    }
}
