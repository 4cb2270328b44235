/*
 * Holds a message, its channel and an optional sender; only the channel is public.
 */
package com.ixtatro.cs

class SendBirdData internal constructor(
    private val message: String,
    private val custom_type: String,
    val channel: ChannelData,
    private val senderData: SenderData?
)
