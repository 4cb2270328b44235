/*
 * Gson model whose data key is a plain array of AvailablePaymentType, unlike
 * PaymentMethodsResponse, where data is an object holding both payment types and cards; the list
 * is returned as parsed.
 */
package com.ixtatro.shoppercore.webcalls;

import com.ixtatro.shoppercore.model.AvailablePaymentType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentMethodsCancelResponse extends BaseResponse {


    @Expose
    @SerializedName("data")
    private ArrayList<AvailablePaymentType> paymentMethodTypes;

    public ArrayList<AvailablePaymentType> getAvailablePaymentTypes()
    {
        return paymentMethodTypes;
    }

}
