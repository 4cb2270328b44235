/*
 * Describes a PUT that replaces the rating and optional comment of one existing feedback entry.
 * The path addresses the entry by channel URL, message id and feedback id, as the delete request
 * does, and the body has the same shape as the one the submit request builds.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.message.FeedbackRating
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class UpdateFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    feedbackId: Long,
    private val feedbackRating: FeedbackRating,
    private val feedbackComment: String?,
) : PutRequest {
    override val isCurrentUserRequired: Boolean = false
    /**
     * Unlike a submission, the feedback id is part of this path, and it picks which existing entry
     * is changed.
     */
    override val url: String = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl().format(
        channelUrl.urlEncodeUtf8(),
        messageId,
        feedbackId
    )

    /**
     * The body is rebuilt on each read, with the rating sent by its value and the comment passed
     * through addIfNonNull.
     */
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("rating", feedbackRating.value)
            addIfNonNull("comment", feedbackComment)
        }.toRequestBody()
}
