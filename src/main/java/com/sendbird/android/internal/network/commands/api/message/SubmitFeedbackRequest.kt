/*
 * Describes a POST that adds a rating and an optional comment to a message in a group channel. The
 * path names the channel and the message, and the JSON body carries the feedback itself.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.message.FeedbackRating
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class SubmitFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    private val feedbackRating: FeedbackRating,
    private val feedbackComment: String?,
) : PostRequest {
    override val isCurrentUserRequired: Boolean = false
    /**
     * Only the channel URL and the message id fill this template, so no feedback id is part of the
     * path.
     */
    override val url: String = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS.publicUrl().format(
        channelUrl.urlEncodeUtf8(),
        messageId
    )

    /**
     * The body is computed on every read from the stored rating and comment.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The rating is sent through its value property, not as the enum's name.
            addProperty("rating", feedbackRating.value)
            // The comment is handed to addIfNonNull instead of being written directly, so a null
            // comment goes through that helper.
            addIfNonNull("comment", feedbackComment)
        }.toRequestBody()
}
