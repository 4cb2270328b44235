/*
 * Maps an order ID to a Sendbird open channel whose URL equals the ID, and creates that channel
 * when lookup finds none. findChannelWithOrder checks the shared DataCache before asking Sendbird.
 * The intent, fragment and enter paths build on it and use createChannel as the fallback. Every
 * result arrives through a callback.
 */
package com.ixtatro.cs

import android.content.Context
import android.content.Intent
import com.ixtatro.cs.channel.SendBirdOpenChannelActivity
import com.ixtatro.cs.channel.SendBirdOpenChannelFragment
import com.ixtatro.cs.common.DataCache
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.OpenChannelCreateParams
import com.sendbird.uikit.fragments.OpenChannelFragment

object OpenChannelManager {
    /**
     * Looked up by the order ID as a string; this object only reads it.
     */
    val cache = DataCache<OpenChannel>()

    @JvmStatic
    fun getChannelIntent(
        context: Context,
        orderId: Long,
        lambda: (Intent?) -> Unit
    ) {
        // A found channel yields an intent for its URL; otherwise a new channel is created, and
        // the lambda gets null if creation fails.
        findChannelWithOrder(orderId) { channel, e ->
            if (channel != null) {
                lambda.invoke(channel.let { SendBirdOpenChannelActivity.getIntent(context, it.url) })
            } else {
                createChannel(orderId) { ch, ex ->
                    ch?.let { SendBirdOpenChannelActivity.getIntent(context, it.url) }.let {
                        lambda.invoke(
                            if (ch != null) {
                                it
                            } else {
                                null
                            }
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun getChannelFragment(
        context: Context,
        orderId: Long,
        lambda: (OpenChannelFragment?) -> Unit
    ) {
        // getFragment returns null for a null channel, so a failed creation reaches the lambda as
        // null.
        findChannelWithOrder(orderId) { channel, e ->
            if (channel != null) {
                channel.let { getFragment(context, it) }.let(lambda)
            } else {
                createChannel(orderId) { ch, ex ->
                    getFragment(context, ch).let(lambda)
                }
            }
        }
    }

    /**
     * Wraps the channel URL in a SendBirdOpenChannelFragment, passing false as its third argument;
     * a null channel gives null.
     */
    fun getFragment(
        context: Context,
        group: BaseChannel?
    ): OpenChannelFragment? {
        if (group != null) {
            return SendBirdOpenChannelFragment.getInstance(context, group.url, false)
        }
        return null
    }

    fun findChannelWithOrder(
        orderId: Long,
        callback: (OpenChannel?, SendbirdException?) -> Unit
    ) {
        val id = orderId.toString()
        val channel = cache.get(id)
        if (channel == null) {
            // On a cache miss, the Sendbird response and error go straight to the callback.
            OpenChannel.getChannel(id) { response, err ->
                callback.invoke(response, err)
            }
            return
        }
        callback.invoke(
            channel,
            null
        )
    }

    @JvmStatic
    private fun createChannel(
        orderId: Long,
        lambda: (OpenChannel?, SendbirdException?) -> Unit
    ) {
        OpenChannel.createChannel(
            OpenChannelCreateParams().also {
                it.name = "Order: $orderId"
                it.channelUrl = orderId.toString()
            }
        ) { channel, e ->
            if (e == null) {
                // The metadata request runs on its own, so the lambda below is called without
                // waiting for it.
                channel?.createMetaData(
                    mapOf(
                        "orderId" to orderId.toString()
                    )
                ) { _, _ ->
                    // Result of storing the metadata is ignored
                }
                lambda.invoke(channel, null)
            } else {
                lambda.invoke(null, e)
            }
        }
    }

    fun enter(
        orderId: Long,
        callback: (OpenChannel?, SendbirdException?) -> Unit
    ) {
        // A lookup error or missing channel leads to creation; either way the callback gets the
        // channel together with any error from entering it.
        findChannelWithOrder(orderId) { channel, e ->
            if (e != null || channel == null) {
                createChannel(orderId) { ch, err ->
                    if (err == null && ch != null) {
                        ch.enter { enterErr -> callback.invoke(ch, enterErr) }
                    } else {
                        callback.invoke(null, err)
                    }
                }
            } else {
                channel.enter { err -> callback.invoke(channel, err) }
            }
        }
    }

}
