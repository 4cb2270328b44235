/*
 * Holds channel fields; only type, status and ticketId are readable outside.
 */
package com.ixtatro.cs

class ChannelData internal constructor(
    private val custom_type: String,
    private val name: String,
    private val channel_url: String,
    val type: String,
    val status: String,
    val ticketId: Long
)
