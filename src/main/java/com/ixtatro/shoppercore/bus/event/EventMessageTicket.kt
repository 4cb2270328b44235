/*
 * Ticket message event with a required ticket id and an optional title and body.
 */
package com.ixtatro.shoppercore.bus.event

data class EventMessageTicket(
        val ticketId: String,
        val title: String?,
        val body: String?
)
