/*
 * Outer Gson model whose data object is a PaymentMethodsData; both getters delegate to it, one for
 * the payment types and one for the saved cards.
 */
package com.ixtatro.shoppercore.webcalls;

import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.ixtatro.shoppercore.model.credit_card.CreditCard;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentMethodsResponse extends BaseResponse {


    @Expose
    @SerializedName("data")
    private PaymentMethodsData data;

    /**
     * Both getters throw NullPointerException when the JSON had no data object.
     */
    public ArrayList<AvailablePaymentType> getAvailablePaymentTypes()
    {
        return data.getAvailablePaymentTypes();
    }

    public ArrayList<CreditCard> getCards() {
        return data.getCards();
    }
}
