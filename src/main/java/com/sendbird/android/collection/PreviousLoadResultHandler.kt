/*
 * Delivers the outcome of a backward load. A stored error goes straight to the handler. Otherwise
 * it refreshes the data set, passes the loaded messages to the handler, and reports any messages
 * that became sent as EVENT_MESSAGE_SENT updates. loadResult must hold a value when there is no
 * error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import java.util.concurrent.atomic.AtomicReference

internal class PreviousLoadResultHandler(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection) -> Unit {

    override fun invoke(it: BaseMessageCollection) {
        val e = errorRef.get()
        if (e != null) {
            handler?.onResult(null, e)
        } else {
            collection.notifyDataSetChanged()
            handler?.onResult(loadResult.get().messages, null)

            val sentMessages =
                loadResult.get().upsertToSentMessages
            if (sentMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(
                    CollectionEventSource.EVENT_MESSAGE_SENT,
                    sentMessages
                )
            }
        }
    }
}
