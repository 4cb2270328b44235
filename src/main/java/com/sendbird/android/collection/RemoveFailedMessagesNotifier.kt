/*
 * Always reports a failed removal: a null message list with the stored exception. The handler is
 * cast to RemoveFailedMessagesDispatcher, so any other handler type throws ClassCastException.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import app.dispatch.RemoveFailedMessagesDispatcher

internal class RemoveFailedMessagesNotifier(
    private val se: SendbirdException
) : (RemoveFailedMessagesHandler) -> Unit {

    override fun invoke(handler: RemoveFailedMessagesHandler) {
        val e = se
        (handler as RemoveFailedMessagesDispatcher).handleFailedMessagesRemoved(null, e)
    }
}
