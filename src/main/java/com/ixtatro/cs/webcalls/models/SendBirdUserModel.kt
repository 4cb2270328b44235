/*
 * Response model that every RestService call deserializes into, with JSON keys mapped to fields by
 * SerializedName.
 */
package com.ixtatro.cs.webcalls.models

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the fields that reflection-based JSON
 * mapping needs.
 */
@Keep
class SendBirdUserModel {

    @SerializedName("discovery_keys")
    @Expose
    var discoveryKeys: List<String>? = null

    /**
     * Primitive fields keep their initial 0 or false when the key is missing from the response.
     */
    @SerializedName("unread_message_count")
    @Expose
    var unreadMessageCount: Int = 0

    @SerializedName("is_online")
    @Expose
    var isOnline: Boolean = false

    @SerializedName("created_at")
    @Expose
    var createdAt: Int = 0

    @SerializedName("preferred_languages")
    @Expose
    var preferredLanguages: List<String>? = null

    @SerializedName("nickname")
    @Expose
    var nickname: String? = null

    @SerializedName("last_seen_at")
    @Expose
    var lastSeenAt: Long = 0

    @SerializedName("is_active")
    @Expose
    var isActive: Boolean = false

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null

    @SerializedName("has_ever_logged_in")
    @Expose
    var hasEverLoggedIn: Boolean = false

}
