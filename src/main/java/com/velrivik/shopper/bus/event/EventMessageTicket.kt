/*
 * Bus event for a ticket message.
 */
package com.velrivik.shopper.bus.event

/**
 * Only ticketId is required; the title and body may be null.
 */
data class EventMessageTicket(val ticketId: String, val title: String?, val body: String?)
