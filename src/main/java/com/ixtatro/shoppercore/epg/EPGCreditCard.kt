/*
 * Holds one saved card as Gson reads it from the card-list reply, with every field kept as a
 * nullable string, including the active and default flags. The cardToSend getter turns the card
 * stored in AppPreferences into a Card for outgoing requests, so a card must be saved there before
 * the getter is read.
 */
package com.ixtatro.shoppercore.epg

import com.ixtatro.shoppercore.utils.AppPreferences
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

class EPGCreditCard : Serializable {

    @SerializedName("card_brand")
    var cardBrand: String? = null

    @SerializedName("card_country")
    var cardCountry: String? = null

    @SerializedName("card_expiry")
    var cardExpiry: String? = null

    @SerializedName("card_identifier")
    var cardIdentifier: String? = null

    @SerializedName("card_issuer")
    var cardIssuer: String? = null

    @SerializedName("card_mask")
    var cardMask: String? = null

    @SerializedName("card_token_expiry")
    var cardTokenExpiry: String? = null

    @SerializedName("card_token_identifier")
    var cardTokenIdentifier: String? = null

    @SerializedName("card_type")
    var cardType: String? = null

    @SerializedName("is_active")
    var isActive: String? = null

    @SerializedName("is_default")
    var isDefault: String? = null

    // Builds the card from the one stored in preferences, not from this instance
    val cardToSend: Card
        get() {
            val card = Card()
            // The TypeToken tells Gson which class to build from the stored JSON string.
            val type1: Type = object : TypeToken<EPGCreditCard?>() {}.type
            val gson = Gson()
            val returnValue = AppPreferences.getEPGCard()
            val epgCard = gson.fromJson<EPGCreditCard>(returnValue, type1)
            // Only type, mask, token identifier, expiry and identifier are copied; brand, country,
            // issuer, token expiry and the active and default flags are not carried into the Card.
            card.cardType = epgCard.cardType
            card.cardMask = epgCard.cardMask
            card.cardTokenIdentifier = epgCard.cardTokenIdentifier
            card.expiry = epgCard.cardExpiry
            card.cardIdentifier = epgCard.cardIdentifier
            return card
        }
}
