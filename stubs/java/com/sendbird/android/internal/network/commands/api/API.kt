// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
// Paths of the chat platform's REST API; url() puts the version prefix (and "sdk" for internal calls) in front.
package com.sendbird.android.internal.network.commands.api

internal enum class API(private val path: String) {
    FORMS_FORMID_SUBMIT("forms/%s/submit"),
    GROUPCHANNELS_CHANNELURL("group_channels/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD("group_channels/%s/messages/mark_as_read"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS("group_channels/%s/messages/%s/feedbacks"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID("group_channels/%s/messages/%s/feedbacks/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN("group_channels/%s/messages/%s/pin"),
    GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES("group_channels/%s/pinned_messages"),
    MESSAGETEMPLATES_TEMPLATEID("message_templates/%s"),
    OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN("open_channels/%s/messages/%s/pin"),
    OPENCHANNELS_CHANNELURL_PINNED_MESSAGES("open_channels/%s/pinned_messages"),
    PUSH_DELIVERY("push/delivery"),
    USERS_USERID_AUTHENTICATION("users/%s/authentication"),
    USERS_USERID_MYGROUPCHANNELS("users/%s/my_group_channels"),
    USERS_USERID_MYGROUPCHANNELS_CHANGELOGS("users/%s/my_group_channels/changelogs"),
    USERS_USERID_MYGROUPCHANNELS_CHANNELURL_MEMBERS_CHANGELOGS("users/%s/my_group_channels/%s/members/changelogs");

    fun url(isInternal: Boolean): String = if (isInternal) "/v3/sdk/$path" else "/v3/$path"

    fun publicUrl(): String = url(false)
}
