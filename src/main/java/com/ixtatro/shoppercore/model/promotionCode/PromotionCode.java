/*
 * Carries a promotion code as received in JSON: its id, code, value in cents, currency and
 * promotion type, all kept as strings. Gson fills the fields by their serialized names, the copy
 * constructor builds an independent instance, and toString renders the object back to JSON.
 */
package com.ixtatro.shoppercore.model.promotionCode;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionCode implements Serializable {

  /**
   * Private, so outside code gets instances only through Gson or the copy constructor, which
   * chains here.
   */
  private PromotionCode() {
  }

  /**
   * Copies id, currency, code and cents from the source; strings are immutable, so the copy shares
   * nothing that can change under it.
   */
  public PromotionCode(PromotionCode promotionCode) {
    this();


    this.id = promotionCode.id;
    this.value_currency = promotionCode.value_currency;
    this.code = promotionCode.code;
    this.value_cents = promotionCode.value_cents;
  }

  @Override
  public String toString() {
    // A plain Gson instance ignores @Expose, so every non-transient field appears in the output.
    return new Gson().toJson(this);
  }

  @Expose
  @SerializedName("id")
  private String id;

  @Expose
  @SerializedName("value_currency")
  private String value_currency;

  @Expose
  @SerializedName("code")
  private String code;

  @Expose
  @SerializedName("value_cents")
  private String value_cents;

  @Expose
  @SerializedName("promotion_type")
  private String promotionType;


  public String getCode() {
    return code;
  }

  public String getId() {
    return id;
  }

  public String getPromotionType() {
    return promotionType;
  }

  public String getValue_cents() {
    return value_cents;
  }

  public String getValue_currency() {
    return value_currency;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setPromotionType(String type) {
    this.promotionType = type;
  }

  public void setValue_cents(String valueCents) {
    this.value_cents = valueCents;
  }

  public void setValue_currency(String valueCurrency) {
    this.value_currency = valueCurrency;
  }
}
