/*
 * Describes a POST that submits the drafted answers of a message form. The form id picks the
 * endpoint, and the body pairs the message id with one entry per form item, each holding that
 * item's id and its values.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toJsonArray
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.message.MessageForm
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class SubmitMessageFormRequest(
    private val messageId: Long,
    private val messageForm: MessageForm
) : PostRequest {
    override var isCurrentUserRequired: Boolean = false
        private set
    /**
     * Only the form's id goes into the path, and the message id travels in the body instead.
     */
    override val url: String = API.FORMS_FORMID_SUBMIT.publicUrl().format(messageForm.id)

    override val requestBody: RequestBody
        get() {
            // Holds one object per form item, in the order the form lists them, and an empty form
            // yields an empty items array.
            val formItemsRequest = JsonArray()
            messageForm.items.forEach {
                formItemsRequest.add(
                    JsonObject().apply {
                        addProperty("form_item_id", it.id)
                        // An item with no draft values still sends the key with an empty array, so
                        // draftValues null gives "values": [].
                        add("values", it.draftValues?.toJsonArray() ?: emptyList<String>().toJsonArray())
                    }
                )
            }

            // The getter reads the form's items at each access, so the body shows their draft
            // values at that moment.
            return JsonObject().apply {
                addProperty("message_id", messageId)
                add("items", formItemsRequest)
            }.toRequestBody()
        }
}
