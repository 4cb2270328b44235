/*
 * Connects the shopper to Sendbird, loads their Desk tickets and opens the right chat screen,
 * finishing itself on most success paths. onCreate registers on the Otto bus and calls
 * connectSendbird. A successful connect runs loadTicket, which pages through open tickets filtered
 * by an orderid custom field and then hands off to fetchClosedTickets; between them they open the
 * ticket list, open one ticket, or create a new ticket through startChat. Ticket lists are cached
 * in SendBirdManager.tickets and closedTickets, shared with the rest of the app. Order, retailer
 * and shopper IDs come from the intent extras that open writes.
 */
package com.ixtatro.cs.ui.desk.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixtatro.cs.BusProvider
import com.ixtatro.cs.RefreshTickets
import com.ixtatro.cs.SBDeskManager
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.cs.StartChat
import com.ixtatro.cs.base.SbdBaseActivity
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity
import com.ixtatro.cs.ui.Constants
import com.ixtatro.cs.webcalls.SendBirdConnectCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.desk.android.Ticket
import com.sendbird.ixtatro.R
import com.squareup.otto.Subscribe

class ChatLoaderActivity : SbdBaseActivity() {

    var ticket: Ticket? = null

    /**
     * Null until the first connect callback, so the FAB handler ignores taps made before the
     * connect attempt resolves.
     */
    private var isSendBirdConnected: Boolean? = null

    /**
     * Looked up on every access instead of being cached.
     */
    private val fabStartChat: FloatingActionButton
        get() = findViewById(R.id.fab_start_chat)

    /**
     * open writes this extra as an Int, so it is read with getIntExtra; the default 0 means no
     * order, and the list queries add an orderid filter only when it is above 0.
     */
    val orderId: Long
        get() = intent.getIntExtra("ORDER_ID", 0).toLong()


    /**
     * A missing extra becomes an empty string; openTicket treats only the literal "0" as having no
     * retailer.
     */
    val retailerId: String
        get() = intent.getStringExtra("RETAILER_ID").orEmpty()


    val shopperId: String
        get() = intent.getStringExtra("SHOPPER_ID").orEmpty()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 240 also closes this loader; other codes and
        // cancelled results leave it open.
        if (requestCode == 240 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_loader)
        BusProvider.getInstance().eventBus.register(this)
        connectSendbird()
        // Retry button: when connected it reloads tickets, when the last connect failed it
        // reconnects, and while the state is still unknown it does nothing.
        fabStartChat.setOnClickListener {
            findViewById<TextView>(R.id.tvInfo).setText(R.string.laoding_your_ticket)
            isSendBirdConnected?.let {
                if (it){
                    loadTicket()
                }else {
                    connectSendbird()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun connectSendbird() {
        // The callback records the outcome in isSendBirdConnected, which the FAB handler reads to
        // choose between reloading and reconnecting.
        SendBirdManager.connect(shopperId, object : SendBirdConnectCallback{
            override fun onConnected() {
                isSendBirdConnected = true
                loadTicket()
            }

            override fun onNotConnected() {
                isSendBirdConnected = false
                findViewById<TextView>(R.id.tvInfo).setText(R.string.something_went_wrong)

            }

        })

    }

    /**
     * Called by loadTicket after each successful open-ticket query. With no open and no closed
     * tickets it creates a new ticket and finishes; with no open but some closed tickets it caches
     * them and opens the channel list; when open tickets existed it only replaces the closed
     * cache.
     */
    private fun fetchClosedTickets(offset: Int = 0, isEmptyOpenedTickets: Boolean = false) {
        val customFields = HashMap<String, String>()
        if (orderId > 0) {
            customFields["orderid"] = "" + orderId
        }
        Ticket.getClosedList(offset, customFields,object: Ticket.GetClosedListHandler{
            override fun onResult(closedTickets: MutableList<Ticket>?, hasNext: Boolean, e: SendbirdException?) {
                if (e != null) {
                    // Error!
                    if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
                        // Failures while the connection is not OPEN are dropped without a message.
                        Snackbar.make(findViewById(R.id.tab_layout), R.string.desk_failed_loading_open_tickets, Snackbar.LENGTH_SHORT).show()
                    }
                    return
                }

                if (closedTickets.isNullOrEmpty() && isEmptyOpenedTickets) {
                    startChat(true)
                    finish()
                } else {
                    // The whole closed cache is replaced by this one page, since loadTicket always
                    // calls this with offset 0.
                    SendBirdManager.closedTickets.clear()
                    SendBirdManager.closedTickets.addAll(closedTickets!!)

                    if (isEmptyOpenedTickets) {
                        startActivity(SendBirdGroupChannelActivity.getIntent(this@ChatLoaderActivity,shopperId))
                        finish()
                    }
                }
            }

        })
    }

    /**
     * Without an order ID it gathers every page into SendBirdManager.tickets, using the cache size
     * as the next offset: a first page of 10 with hasNext calls loadTicket(10), and the last page
     * opens the channel list. With an order ID it opens the first matching ticket.
     */
    private fun loadTicket(offset: Int = 0) {
        val customFields = HashMap<String, String>()
        if (orderId > 0) {
            customFields["orderid"] = "" + orderId
        }

        Ticket.getOpenedList(offset,customFields,object :Ticket.GetOpenedListHandler{
            override fun onResult(openedTickets: MutableList<Ticket>?, hasNext: Boolean, e: SendbirdException?) {
                if (e != null) {
                    // Error!
                    if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
                        Snackbar.make(findViewById(R.id.tvInfo), R.string.desk_failed_loading_open_tickets, Snackbar.LENGTH_SHORT).show()
                    }
                    return
                }

                if (openedTickets != null && !openedTickets.isEmpty()) {
                    if (orderId == 0L) {
                        // Only the first page clears the cache, so later pages append to it.
                        if (offset == 0) SendBirdManager.tickets.clear()
                        SendBirdManager.tickets.addAll(openedTickets)
                        val currentSize = SendBirdManager.tickets.size
                        if (hasNext) {
                            loadTicket(currentSize)
                        } else {
                            startActivity(SendBirdGroupChannelActivity.getIntent(this@ChatLoaderActivity,shopperId))
                            finish()
                        }
                    } else {
                        ticket = openedTickets[0]
                        openTicket()
                    }
                }

                // Runs after each page whichever branch ran, passing whether this page was empty
                // so fetchClosedTickets can decide whether to navigate.
                fetchClosedTickets(isEmptyOpenedTickets = openedTickets.isNullOrEmpty())
            }

        })
    }

    /**
     * With no ticket it shows an error and reveals the FAB as a retry button; otherwise it opens
     * the ticket's channel and finishes.
     */
    fun openTicket() {
        if (ticket == null) {
            findViewById<TextView>(R.id.tvInfo).setText(R.string.something_went_wrong)

            fabStartChat.visibility = View.VISIBLE
            return
        }

        val customFields = HashMap<String, String>()
        customFields["title"] = ticket!!.title
        customFields["status"]= ticket!!.status
        customFields["ticket_id"] = ticket!!.id.toString()

        val customTicketFields = HashMap<String, String>()

        if (orderId>0) {
            customFields["orderid"] = orderId.toString()
        }

        // A retailer ID of "0" counts as no retailer.
        if (!TextUtils.equals(retailerId,"0")) {
            customFields["retailerid"] = retailerId
        }

        if(!customTicketFields.isEmpty()){
            ticket!!.setCustomFields(customTicketFields){ _, _ -> }
        }

        SendBirdGroupChannelActivity.start(this, ticket!!.title, ticket!!.channel.url)
        finish()
    }

    /**
     * Refreshes the closed cache in the background; errors and empty results leave the cache as it
     * was.
     */
    private fun refreshClosedTicket(offset: Int = 0) {
        val customFields = HashMap<String, String>()
        if (orderId > 0) {
            customFields["orderid"] = "" + orderId
        }

        Ticket.getClosedList(offset,customFields,object : Ticket.GetClosedListHandler{
            override fun onResult(closedTickets: MutableList<Ticket>?, hasNext: Boolean, e: SendbirdException?) {
                if (closedTickets != null && closedTickets.isNotEmpty()) {
                    if (offset == 0) SendBirdManager.closedTickets.clear()

                    SendBirdManager.closedTickets.addAll(closedTickets)

                }

            }
        })

    }

     /**
      * Background refresh for the RefreshTickets event. It pages like loadTicket but never
      * navigates, and with an order ID the results are not stored. refreshClosedTicket is called
      * as soon as the open query is sent, without waiting for its result, so it runs once for each
      * call, recursive pages included.
      */
     fun refreshTickets(offset: Int = 0) {
        val customFields = HashMap<String, String>()
        if (orderId > 0) {
            customFields["orderid"] = "" + orderId
        }

         Ticket.getOpenedList(offset, customFields,object : Ticket.GetOpenedListHandler{
             override fun onResult(openedTickets: MutableList<Ticket>?, hasNext: Boolean, e: SendbirdException?) {
                 if (openedTickets != null && !openedTickets.isEmpty()) {
                     if (orderId == 0L) {
                         if (offset == 0) SendBirdManager.tickets.clear()
                         SendBirdManager.tickets.addAll(openedTickets)

                         val currentSize = SendBirdManager.tickets.size

                         if (hasNext) {
                             refreshTickets(currentSize)
                             return
                         }

                     }
                 }

             }
         })

        refreshClosedTicket()
    }


    /**
     * With start true it creates a new ticket from the order, shopper and retailer IDs, opens it
     * and appends it to the cache. With start false it opens the first open ticket, queried
     * without filters, or creates a new ticket when there is none.
     */
    private fun startChat(start: Boolean) {
        if (start) {
            SBDeskManager.createTicket(orderId, shopperId, 0, retailerId) { ticket, e ->
                if (e == null && ticket != null) {
                    SendBirdGroupChannelActivity.start(this, ticket)
                    SendBirdManager.tickets.add(ticket)
                } else {
                    Snackbar.make(findViewById(R.id.tvInfo), R.string.desk_failed_loading_open_tickets, Snackbar.LENGTH_SHORT).show()
                }
            }
        } else {
            val customFields = HashMap<String, String>()
            Ticket.getOpenedList(0, customFields, object : Ticket.GetOpenedListHandler{
                override fun onResult(openedTickets: MutableList<Ticket>?, hasNext: Boolean, e: SendbirdException?) {
                    if (e != null) {
                        // Error!
                        if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
                            Snackbar.make(findViewById(R.id.tvInfo), R.string.desk_failed_loading_open_tickets, Snackbar.LENGTH_SHORT).show()
                        }
                        return
                    }

                    if (openedTickets != null && openedTickets.isNotEmpty()) {
                        ticket = openedTickets[0]
                        openTicket()
                    } else {
                        startChat(true)
                    }

                }
            })
        }
    }

    companion object {
        /**
         * Builds the intent whose extras the orderId, shopperId and retailerId getters read;
         * REORDER_TO_FRONT brings an existing instance of this activity forward instead of
         * stacking a new one.
         */
        fun open(context: Context, orderId: Int, shopperId: String, retailerId: String) {
            val intent = Intent(context, ChatLoaderActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("SHOPPER_ID", shopperId)
            intent.putExtra("RETAILER_ID", retailerId)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }

    /**
     * Otto handler, active after the registration in onCreate.
     */
    @Subscribe
    fun refreshChat(tickets: RefreshTickets) {
            refreshTickets()
    }


    @Subscribe
    fun startTicket(update: StartChat) {
        // Constants.startChat works as a one-shot flag, cleared before acting so a repeated event
        // does nothing. finish runs right away while the ticket lookup is still pending.
        if (Constants.startChat) {
            Constants.startChat = false
            startChat(false)
            finish()
        }
    }

}
