/*
 * BaseResponse subclass for one card; the unannotated data field is filled from the "data" key by
 * its name.
 */
package com.ixtatro.shoppercore.model.credit_card;

import com.ixtatro.shoppercore.webcalls.BaseResponse;

public class CreditCardResponse extends BaseResponse {

    public CreditCardData getData() {
        return data;
    }

    private CreditCardData data ;
}
