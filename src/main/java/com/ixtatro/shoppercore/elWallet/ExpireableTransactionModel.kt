/*
 * Holds one wallet entry mapped by Gson from the annotated JSON keys, and turns its expiry fields
 * into display text, using getFormattedDate for entries more than six days out.
 */
package com.ixtatro.shoppercore.elWallet

import android.content.Context
import com.ixtatro.shoppercore.R
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ExpireableTransactionModel(
    @SerializedName("type")
    var type:String? = null,
    @SerializedName("name")
    var name:String? = null,
    @SerializedName("expiry_date")
    var expiryDate:String? = null,
    @SerializedName("expiry_in")
    var expiryIn:Int? = null,
    @SerializedName("initial_amount")
    var initialAmount: Double?=null,
    @SerializedName("remaining_amount")
    var remainingAmount:Double?=null,
    @SerializedName("reference")
    var reference: String? = null,
    @SerializedName("expired")
    var expired:Boolean?=null,
    @SerializedName("image_url")
    var imageUrl: String? = null
) {


     /**
      * Checks expiryIn in order: 1 gives today, 2 tomorrow, 3 to 6 a day count (4 shows "4"),
      * larger values a valid-till date; null, zero or negative give expired.
      */
     fun getExpiryTime(context: Context): String {
        return if(expiryIn==1){
            context.getString(R.string.eg_expires_today)

        }
        else if(expiryIn==2){
            context.getString(R.string.eg_expires_tomorrow)

        }
        else if((expiryIn ?: 0) in 3..6){
            context.getString(R.string.eg_expires_in_days,expiryIn.toString())
        }
        else if((expiryIn ?: 0) > 0){
            // When getFormattedDate returns null, the raw expiryDate string is used instead.
            context.getString(R.string.eg_valid_till_date,getFormattedDate()?:expiryDate.toString())
        }
        else
            context.getString(R.string.eg_expired)
    }

     /**
      * Reads expiryDate as yyyy-MM-dd and outputs the day with an English month abbreviation; a
      * null expiryDate returns null, while unparseable text makes parse throw.
      */
     fun getFormattedDate(): String? {
        val outputFormat: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.US)
        val inputFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date: Date? = expiryDate?.let {
            inputFormat.parse(it)
        }
        return date?.let {
            outputFormat.format(it)
        }
    }
}
