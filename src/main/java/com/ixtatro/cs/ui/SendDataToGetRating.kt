/*
 * Wraps a ticket id; only code in the same module can construct it.
 */
package com.ixtatro.cs.ui

class SendDataToGetRating internal constructor(val ticketID : Long)
