/*
 * BaseResponse subclass for the card list; its unannotated data field is filled from the "data"
 * key by its name.
 */
package com.ixtatro.shoppercore.model.credit_card;

import com.ixtatro.shoppercore.webcalls.BaseResponse;

public class CreditCardsResponse extends BaseResponse {

    public CreditCardsData getData() {
        return data;
    }

    private CreditCardsData data ;
}
