/*
 * Routes a Sendbird completion result, by an integer type fixed at construction, to one of two
 * static callbacks, passing the stored processor, latch and possibly null exception.
 */
package app.chat.callbacks

import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.uikit.SendbirdUIKit
import java.io.Serializable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class ChannelResultHandler(private val processor: Serializable, private val latch: CountDownLatch, private val type: Int) : CompletionHandler {
    override fun onResult(result: SendbirdException?) {
        // Type 0 forwards to the open-channel callback, any other type to the UIKit one
        when (type) {
            // The cast throws ClassCastException unless processor is a Ref.ObjectRef here, or an
            // AtomicReference for any other type.
            0 -> OpenChannel.a(processor as Ref.ObjectRef<*>, latch, result)
            else -> SendbirdUIKit.e(processor as AtomicReference<*>, latch, result)
        }
    }
}
