/*
 * Delivers the outcome of a forward load on the collection's thread. A stored error goes to the
 * handler alone. Otherwise the data set is refreshed first, then the loaded messages go to the
 * handler, and any messages that became sent are reported as EVENT_MESSAGE_SENT updates.
 * loadResult must be set whenever errorRef is empty.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import java.util.concurrent.atomic.AtomicReference

internal class NextLoadResultHandler(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<*>,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection<*>) -> Unit {

    override fun invoke(it: BaseMessageCollection<*>) {
        val e = errorRef.get()
        if (e != null) {
            handler?.onResult(null, e)
        } else {
            collection.notifyDataSetChanged()
            handler?.onResult(loadResult.get().messages, null)

            val sentMessages = loadResult.get().upsertToSentMessages
            if (sentMessages.isNotEmpty()) {
                Logger.d("notify updated (SENT)")
                collection.notifyMessagesUpdated(
                    CollectionEventSource.EVENT_MESSAGE_SENT,
                    sentMessages
                )
            }
        }
    }
}
