/*
 * Adds the card-list payload, CreditCardsData, to the fields inherited from BaseResponse.
 */
package com.velrivik.shopper.model.credit_card;

import com.velrivik.shopper.webcalls.BaseResponse;

public class CreditCardsResponse extends BaseResponse {
    private CreditCardsData data;

    public CreditCardsData getData() {
        return data;
    }
}
