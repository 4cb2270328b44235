/*
 * Wraps Sendbird Desk and Sendbird Chat calls for support tickets. Each ticket handler is stored
 * by identifier in a concurrent map, and a Sendbird channel handler is registered under the same
 * identifier, so removeTicketHandler must get the identifier used in addTicketHandler.
 * createTicket reads the signed-in Sendbird user, builds custom tags and a title, and picks the
 * agent group from SendBirdManager.applicationVariant before calling Ticket.create. The read
 * helpers tolerate a ticket that has no channel.
 */
package com.ixtatro.cs

import com.ixtatro.cs.common.DataCache
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.desk.android.Ticket
import java.util.concurrent.ConcurrentHashMap

/**
 * Helpers for Sendbird Desk tickets: creating tickets, reading their channel state
 * and registering message handlers.
 */
object SBDeskManager {

    /**
     * Both caches are built with 5 * 60 * 1000 = 300000 as a Long argument.
     */
    private val openTicketsCache = DataCache<Ticket>(5 * 60 * 1000L)
    private val closeTicketsCache = DataCache<Ticket>(5 * 60 * 1000L)

    /**
     * A concurrent map lets registration and removal run from different threads; a repeated
     * identifier replaces the stored handler.
     */
    private val ticketHandlers = ConcurrentHashMap<String, TicketHandler>()

    /**
     * Receives new messages forwarded from the Sendbird channel handler that addTicketHandler
     * registers.
     */
    abstract class TicketHandler {

        abstract fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage)

    }

    @JvmStatic
    fun addTicketHandler(identifier: String?, handler: TicketHandler?) {
        // A null or empty identifier, or a null handler, is ignored and nothing is registered.
        if (identifier.isNullOrEmpty() || handler == null) return

        // Only message-received events are forwarded; other group channel events keep the base
        // class behaviour.
        val channelHandler = object: GroupChannelHandler() {

            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                handler.onMessageReceived(channel, message)
            }

        }

        SendbirdChat.addChannelHandler(identifier, channelHandler)
        ticketHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeTicketHandler(identifier: String?): TicketHandler? {
        // Returns null for an empty identifier; otherwise it returns the stored handler, or null
        // if none was registered under it.
        if (identifier.isNullOrEmpty()) return null

        SendbirdChat.removeChannelHandler(identifier)
        return ticketHandlers.remove(identifier)
    }

    /**
     * Gives null when the ticket has no channel.
     */
    @JvmStatic
    fun getLastMessage(ticket:Ticket)=   ticket.channel?.lastMessage

    /**
     * Gives 0 when the ticket has no channel or no count.
     */
    @JvmStatic
    fun getUnreadMessageCount(ticket: Ticket) = ticket.channel?.unreadMessageCount?:0

    @JvmStatic
    fun createTicket(
        orderId: Long,
        shopperId: String?,
        pickerId: Int?,
        retailerId: String?,
        callback: ((ticket: Ticket?, e: Exception?) -> Unit)?
    ) {

        // With no signed-in user the method returns without invoking the callback.
        val user = SendbirdChat.currentUser
        if (user != null) {
            val keysToRemove = listOf(
                "hide_profile_image=true",
                "profile_url=",
                "display_profile=false",
                "show_avatar=false",
                "agent_profile_url=",
                "agent_display_profile=false",
                "hide_sender_profile=true"
            )
            // Example: orderId 42, pickerId null, shopperId "s1" and retailerId "0" yield
            // orderid=42, the three display flags and shopperid=s1, with no pickerid or
            // retailerid.
            val formattedTags = hashMapOf(
                Pair("orderid", orderId.toString()),
                Pair("hide_profile", "true"),
                Pair("agent_profile_visible", "false"),
                Pair("show_profile", "false"),
            )

            pickerId?.let {
                formattedTags["pickerid"] = it.toString()
            }
            if (!shopperId.isNullOrEmpty()) {
                formattedTags["shopperid"] = shopperId
            }

            if (!retailerId.isNullOrEmpty() && retailerId != "0") {
                formattedTags["retailerid"] = retailerId
            }
            // For order 0 a stored counter of "4" becomes 5 and the title "Support: 5"; a missing
            // counter gives 1. The metadata update has no completion handler, so the title does
            // not wait for it.
            val channelTitle: String = if (orderId == 0L) {
                val lastTicketNumber =
                    user.metaData["lastTicketNumber"]?.toInt()?.plus(1) ?: 1

                // Update user metadata with the new ticket number
                user.updateMetaData(mapOf("lastTicketNumber" to lastTicketNumber.toString()), null)

                // Construct the channel title using the last ticket number
                "Support: $lastTicketNumber"

            } else SendBirdManager.getChannelTitle(orderId)
            // On error a stack trace is printed first; the callback then runs in both the success
            // and error cases with the ticket and exception that Desk returned.
            Ticket.create(
                channelTitle,
                user.nickname,
                getGroupKey(),
                formattedTags,
                Ticket.Priority.MEDIUM,
                null,
                "faqbot"
            ) { ticket, e ->
                if (e != null) {
                    val errorMessage = e.localizedMessage

                    e.printStackTrace()
                }
                callback?.invoke(ticket, e)
            }
        }
    }

    private fun getGroupKey(): String {
        // PICKER uses the retailer agent group; SHOPPER, the only other variant, uses the shopper
        // group.
        return if (SendBirdManager.applicationVariant == ApplicationVariant.PICKER) "retailer-agents" else "shopper-agents"
    }

}
