/*
 * Extends a chat order with a support ticket, the shopper and picker ids, and an open flag.
 * Assigning the ticket also replaces the inherited channel with the ticket's channel.
 */
package com.ixtatro.cs.ui

import com.sendbird.android.channel.GroupChannel
import com.sendbird.desk.android.Ticket
import java.io.Serializable

open class DeskOrder(id: Long,
                employee: String,
                shopperName: String,
                channel: GroupChannel? = null,
                val shopperId: String,
                val pickerId: Int,
) : ChatOrder(id, employee, shopperName, channel), Serializable
{

        var ticket: Ticket? = null
            set(value) {
                field = value
                // A null ticket also clears the channel.
                channel = value?.channel
            }
        var isOpen: Boolean = true

        fun setTicket(ticket: Ticket, isOpen: Boolean) {
            this.ticket = ticket
            this.isOpen = isOpen
        }

}
