/*
 * Holds one redeemed voucher's details, filled by Gson from the JSON keys in each @SerializedName.
 * It is Serializable so VoucherStatusFragment can pass it in a Bundle. Every field has a default,
 * so a key missing from the JSON leaves false, 0.0 or an empty string.
 */
package com.ixtatro.shoppercore.elWallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VoucherRedeemedData:Serializable {

   @Expose
   @SerializedName("all_brands")
   var allBrands:Boolean = false

   @Expose
   @SerializedName("all_retailers")
   var allRetailers:Boolean = false

   /**
    * Holds the "value_cents" amount in cents; VoucherStatusFragment divides it by 100 before
    * showing it.
    */
   @Expose
   @SerializedName("value_cents")
   var voucherAmount:Double = 0.0

   @Expose
   @SerializedName("value_currency")
   var voucherCurrency:String = ""

   @Expose
   @SerializedName("code")
   var code:String = ""

   @Expose
   @SerializedName("allowed_realizations")
   var allowedRealizations:String = ""

   @Expose
   @SerializedName("detail")
   var detail :String = ""

   @Expose
   @SerializedName("realizations_per_shopper")
   var realizationsPerShopper:String = ""

   @Expose
   @SerializedName("min_basket_value")
   var minBasketValue:String = ""

   @Expose
   @SerializedName("order_limit")
   var orderLimit:String = ""

   @Expose
   @SerializedName("shopper_ids")
   var shopperIds:String = ""

   @Expose
   @SerializedName("percentage_off")
   var percentageOff:String = ""

   @Expose
   @SerializedName("retailer_service_id")
   var retailerServiceId:String = ""

   /**
    * This is the only nullable field, so readers must handle null here.
    */
   @Expose
   @SerializedName("promotion_type")
   var promotionType:String? = ""

   @Expose
   @SerializedName("name")
   var name :String = ""

   @Expose
   @SerializedName("title")
   var title :String = ""

   @Expose
   @SerializedName("wallet_balance")
   var walletBalance :String = ""



}
