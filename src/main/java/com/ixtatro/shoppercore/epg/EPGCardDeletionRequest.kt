/*
 * Carries the card identifiers and the cancel-orders flag for a card deletion, serialized by Gson
 * with snake_case keys.
 */
package com.ixtatro.shoppercore.epg

import com.google.gson.annotations.SerializedName

class EPGCardDeletionRequest(

         @SerializedName("card_token_identifier")
         var cardTokenIdentifier: String,

         @SerializedName("card_identifier")
         var cardIdentifier: String,

         @SerializedName("cancel_orders")
         var cancelOrders: Boolean)
