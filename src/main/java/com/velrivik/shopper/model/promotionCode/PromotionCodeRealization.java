/*
 * Wraps the "promotion_code" object of a reply, deep-copies it through the copy constructor and
 * renders it as JSON in toString.
 */
package com.velrivik.shopper.model.promotionCode;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionCodeRealization implements Serializable {

    @SerializedName("promotion_code")
    @Expose
    private PromotionCode promotionCode;

    private PromotionCodeRealization() {
    }

    public PromotionCodeRealization(PromotionCodeRealization c) {
        this();
        // A null source, or one without a code, gives a copy whose promotionCode is null.
        // Otherwise the nested code is copied field by field, so edits to the copy leave the
        // source alone.
        if (c != null && c.promotionCode != null)
            promotionCode = new PromotionCode(c.promotionCode);
        else
            promotionCode = null;
    }

    public PromotionCode getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(PromotionCode promotionCode) {
        this.promotionCode = promotionCode;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
