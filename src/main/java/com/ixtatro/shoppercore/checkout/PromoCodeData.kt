/*
 * Maps a promo code from snake_case JSON keys through Gson. Every constructor field has a default,
 * and the class is Serializable so it can be passed as a serialized object.
 */
package com.ixtatro.shoppercore.checkout

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class PromoCodeData(
    @SerializedName("error_message") @Expose val errorMessage: String = "",
    @SerializedName("code") @Expose val code: String = "",
    @SerializedName("name") @Expose val title: String = "",
    @SerializedName("smiles_purchased") @Expose val isSmilesPurchased: Boolean = false,
    @SerializedName("realization_id") @Expose val realizationId: Int = 0,
    @SerializedName("value") @Expose val value: Double = 0.0
) : Serializable {
    /**
     * This property is declared in the body, so it is left out of the data class's equals,
     * hashCode, copy and toString.
     */
    @SerializedName("promotion_type") @Expose val promotionType: String = ""
}
