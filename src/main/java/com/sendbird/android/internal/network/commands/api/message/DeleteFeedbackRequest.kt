/*
 * Describes a DELETE call that removes one feedback entry from a message in a group channel,
 * addressing it by the channel URL, the message id and the feedback id in the path.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class DeleteFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    feedbackId: Long,
) : DeleteRequest {
    override val isCurrentUserRequired: Boolean = false
    /**
     * The encoded channel URL, message id and feedback id fill the template's placeholders in that
     * order, so the argument order must match the template.
     */
    override val url: String = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl().format(
        channelUrl.urlEncodeUtf8(),
        messageId,
        feedbackId
    )

    /**
     * Sends an empty JSON object as the body, and a new one is built each time the property is
     * read.
     */
    override val requestBody: RequestBody get() = JsonObject().toRequestBody()
}
