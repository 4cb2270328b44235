/*
 * Wraps the promotion code nested under promotion_code in a response, and its copy constructor
 * deep-copies that nested code.
 */
package com.ixtatro.shoppercore.model.promotionCode;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionCodeRealization implements Serializable {
  private PromotionCodeRealization() {
  }

  public PromotionCodeRealization(PromotionCodeRealization promotionCodeRealization) {
     this();

      // A null source, or a source without a code, yields a wrapper whose code is null instead of
      // failing; otherwise the nested code goes through the PromotionCode copy constructor, so the
      // two wrappers never share it.
      if (promotionCodeRealization != null && promotionCodeRealization.promotionCode != null) {
          this.promotionCode = new PromotionCode(promotionCodeRealization.promotionCode);
      } else  {
          this.promotionCode = null;
      }
  }

  @Override
  public String toString() {
    return new Gson().toJson(this);
  }

  @Expose
  @SerializedName("promotion_code")
  private PromotionCode promotionCode;


  public PromotionCode getPromotionCode() {
    return promotionCode;
  }

  public void setPromotionCode(PromotionCode promotionCode) {
    this.promotionCode = promotionCode;
  }
}
