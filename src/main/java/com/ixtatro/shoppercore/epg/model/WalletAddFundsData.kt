/*
 * Carries the fields of a wallet add-funds result as nullable strings that Gson fills by the JSON
 * keys named in each @SerializedName, which here match the property names exactly.
 */
package com.ixtatro.shoppercore.epg.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null, and
 * Serializable lets instances go through Java serialization.
 */
data class WalletAddFundsData(

    @SerializedName("PaymentPortal")
    var PaymentPortal : String? = null,

    @SerializedName("PaymentPage")
    var PaymentPage : String? = null,

    @SerializedName("ResponseCode")
    var ResponseCode : String? = null,

    @SerializedName("ResponseClass")
    var ResponseClass : String? = null,

    @SerializedName("ResponseDescription")
    var ResponseDescription : String? = null,

    @SerializedName("ResponseClassDescription")
    var ResponseClassDescription : String? = null,

    @SerializedName("TransactionID")
    var TransactionID : String? = null,

    @SerializedName("UniqueID")
    var UniqueID : String? = null
) : Serializable
