/*
 * Pages through a channel's pinned messages, one request per next call, passing the stored cursor
 * and limit and returning the wrapped messages to the handler. The token, isLoading and hasNext
 * fields are shared between next and the response callback, which updates them before calling the
 * handler. Calls must be made one at a time. A call while one is pending fails with code 800170,
 * and once the last page has arrived, calls return an empty list without a request.
 */
package com.sendbird.android.message.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PinnedMessagesHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.message.GetPinnedMessageListRequest
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.PinnedMessage
import com.sendbird.android.params.PinnedMessageListQueryParams
import com.sendbird.android.params.common.MessagePayloadParams
import com.google.gson.JsonObject

public class PinnedMessageListQuery(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    params: PinnedMessageListQueryParams
) {
    /**
     * Cursor sent with each request. It is empty for the first page, then replaced by the
     * response's "next" value.
     */
    private var token = ""
    private var isLoading = false
    /**
     * The public getter returns payloadParams?.copy() rather than this field itself.
     */
    private val payloadParams: MessagePayloadParams? = params.messagePayloadParams
    /** Determines the message payload override for the query. */
    public val messagePayloadParams: MessagePayloadParams?
        get() = payloadParams?.copy()
    /** Returns the channel type of the query. */
    public val channelType: ChannelType = params.channelType
    /** Returns the channel URL of the query. */
    public val channelUrl: String = params.channelUrl
    /** If not `null`, returns whether the query will include details regarding the `Poll` message and poll options in the payload. */
    public val includePollDetails: Boolean? = params.includePollDetails
    /** Returns whether query has next. */
    public var hasNext: Boolean = true
        /**
         * Becomes false only after a successful response with no "next" cursor. Failures leave it
         * as it was.
         */
        private set
    /** Returns the limit of the query. */
    public val limit: Int? = params.limit

    /** Returns `true` if the query is loading. */
    @Synchronized
    public fun isLoading(): Boolean = isLoading

    /**
     * Loads the next page from the list of pinned message in a channel.
     */
    @Synchronized
    public fun next(handler: PinnedMessagesHandler?) {
        // A call made before the previous response arrives fails at once and leaves the pending
        // request as it is.
        if (isLoading) {
            handler.runOnThreadOption {
                it.onResult(null, SendbirdException("Query in progress.", 800170))
            }
            return
        }

        // After the last page, callers get an empty list and no error.
        if (!hasNext) {
            handler.runOnThreadOption { it.onResult(emptyList(), null) }
            return
        }

        // Set before sending, so overlapping calls hit the check above. Both response branches
        // clear it before calling the handler.
        isLoading = true
        context.requestQueue.send(
            GetPinnedMessageListRequest(
                channelType = channelType,
                channelUrl = channelUrl,
                token = token,
                limit = limit,
                messagePayloadParams = messagePayloadParams,
                includePollDetails = includePollDetails,
            )
        ) { response ->
            when (response) {
                is Response.Success -> {
                    val json = response.value
                    // A missing "next" defaults to "", which ends paging. For example, a response
                    // with next "abc" keeps hasNext true, and the following call sends "abc".
                    token = json.getStringOrDefault("next", "")
                    if (token.isEmpty()) {
                        hasNext = false
                    }
                    val messages = json.getAsJsonObjectList("pinned_messages", emptyList())
                        .mapNotNull {
                            // Each entry's "message" object, or an empty JsonObject if absent, is
                            // built into a message and wrapped as a PinnedMessage. Entries for
                            // which createMessage returns null are dropped, so a page may be
                            // shorter than limit.
                            MessageFactory.createMessage(
                                context,
                                channelManager,
                                it.getJsonObjectOrDefault("message", JsonObject()),
                                channelUrl,
                                channelType
                            )?.let(::PinnedMessage)
                        }
                    isLoading = false
                    handler.runOnThreadOption { it.onResult(messages, null) }
                }
                is Response.Failure -> {
                    // The token and hasNext are unchanged on failure, so the next call requests
                    // the same page again.
                    isLoading = false
                    handler.runOnThreadOption { it.onResult(null, response.e) }
                }
            }
        }
    }
}
