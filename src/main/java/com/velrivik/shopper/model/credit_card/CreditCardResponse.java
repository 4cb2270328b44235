/*
 * Adds the single-card payload, CreditCardData, to the fields inherited from BaseResponse.
 */
package com.velrivik.shopper.model.credit_card;

import com.velrivik.shopper.webcalls.BaseResponse;

public class CreditCardResponse extends BaseResponse {
    private CreditCardData data;

    public CreditCardData getData() {
        return data;
    }
}
