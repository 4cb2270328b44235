/*
 * Hosts one of two screens, selected by intent extras: a list of the shopper's tickets, or a
 * single chat channel. Both share a satisfaction-rating panel. setRating sets up the panel, and
 * its button sends the score through sendRatingForTicket and sendConfirm to Ticket.submitFeedback.
 * The activity registers itself on BusProvider's event bus from onCreate until onDestroy; the two
 * RuntimeAnnotation methods take SendDataToGetRating and ShowSatisfactionRating objects and drive
 * the panel. While the activity is resumed, its channel URL sits in the shared
 * SendBirdManager.activeChannelUrls set.
 */
package com.ixtatro.cs.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.annotations.RuntimeAnnotation
import com.ixtatro.cs.BusProvider
import com.ixtatro.cs.SBDeskManager
import com.ixtatro.cs.SendBirdApplication
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.cs.StartChat
import com.ixtatro.cs.base.SbdBaseActivity
import com.ixtatro.cs.ui.Constants
import com.ixtatro.cs.ui.CustomChannelListFragment
import com.ixtatro.cs.ui.SendDataToGetRating
import com.ixtatro.cs.ui.ShowSatisfactionRating
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.desk.android.Ticket
import com.sendbird.ixtatro.R
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

class SendBirdGroupChannelActivity : SbdBaseActivity(), OnItemClickListener<GroupChannel> {

    companion object {
        @JvmStatic

        fun start(context: Context, channelName: String, channelUrl: String) {
            if (SendbirdChat.isInitialized()) {
                context.startActivity(getIntent(context, channelName = channelName, channelUrl = channelUrl))
            }
        }

        @JvmStatic
        fun start(context: Context, ticket: Ticket) {
            if (SendbirdChat.isInitialized()) {
                context.startActivity(getIntent(context, channelName = ticket.title, channelUrl = ticket.channel.url))
            }
        }

        /**
         * These extra keys are read back by the channelName and channelUrl properties below.
         */
        fun getIntent(context: Context, channelName: String, channelUrl: String): Intent {
            return Intent(context, SendBirdGroupChannelActivity::class.java).putExtra(
                "CHANNEL_URL", channelUrl).putExtra("CHANNEL_NAME", channelName)
        }

        /**
         * Builds the list-mode intent: CHANNEL_LIST true makes onCreate show the ticket list for
         * this shopper.
         */
        fun getIntent(context: Context, shopper: String): Intent {
            return Intent(context, SendBirdGroupChannelActivity::class.java).putExtra(
                "CHANNEL_LIST", true).putExtra("SHOPPER", shopper)
        }
    }

    /**
     * Changed only by user touches in the rating bar listener and read when the feedback button is
     * pressed. If the user never touches the bar, 0 is sent.
     */
    private var customerRating: Int = 0

    /**
     * Falls back to "Chat" when the extra is missing.
     */
    private val channelName: String
        get() = if (intent.getStringExtra("CHANNEL_NAME") != null) intent.getStringExtra("CHANNEL_NAME")!! else "Chat"

    /**
     * Empty in list mode, so onResume and onPause add and remove "" from the active-URL set.
     */
    private val channelUrl: String
        get() = if (intent.getStringExtra("CHANNEL_URL") != null) intent.getStringExtra("CHANNEL_URL")!! else ""

    private val shopper: String
        get() = if (intent.getStringExtra("SHOPPER") != null) intent.getStringExtra("SHOPPER")!! else ""

    private val isChannelList: Boolean
        get() = intent.getBooleanExtra("CHANNEL_LIST", false)

    @RuntimeAnnotation
    fun getRating(sendDataToGetRating: SendDataToGetRating) {
        sendDataToSendBird(sendDataToGetRating.ticketID)
    }

    /**
     * Scans every cached ticket with a matching id. It continues only when the ticket's last
     * message exists, has non-empty data and is a UserMessage.
     */
    private fun sendDataToSendBird(ticketId: Long) {

        val tickets: MutableList<Ticket> = SendBirdManager.tickets
        tickets.forEach { ticket ->
            if (ticket.id == ticketId) {
                val message: BaseMessage? = SBDeskManager.getLastMessage(ticket)
                message?.let { m ->
                    m.data?.let {
                        if (it.isNotEmpty()) {
                            if (m is UserMessage) {
                                // Confirms the end of chat on that message. On success, it shows
                                // the panel, tags it with the ticket id and calls setRating with
                                // the default score 0, which leaves the rating editable. On error,
                                // nothing changes.
                                ticket.confirmEndOfChat(m, true) { _, e ->
                                    if (e != null) return@confirmEndOfChat
                                    findViewById<View>(R.id.clFeedBack).visibility = View.VISIBLE
                                    findViewById<ConstraintLayout>(R.id.clFeedBack).tag = ticketId
                                    setRating(ticket.channel)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    private fun sendConfirm(channel: GroupChannel?, score: Int, comment: String) {
        channel?.let {
            // Looks up the ticket by the channel's URL. A null channel or null ticket means no
            // feedback is sent.
            Ticket.getByChannelUrl(it.url, object : Ticket.GetByChannelUrlHandler {
                override fun onResult(ticket: Ticket?, e: SendbirdException?) {
                    ticket?.let {
                        val lastMessage = SBDeskManager.getLastMessage(it)
                        // On an error the panel stays open and editable; otherwise it is hidden
                        // and the rating locked.
                        if (lastMessage is UserMessage) ticket.submitFeedback(lastMessage, score,comment) { _, e ->
                            if (e != null) return@submitFeedback
                            findViewById<View>(R.id.clFeedBack).visibility = View.GONE
                            findViewById<ScaleRatingBar>(R.id.ratingBarNew).setIsIndicator(true)
                            findViewById<TextView>(R.id.btnLeaveFeedback).isEnabled = false
                        }
                    }
                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so the base class's theme is applied before the layout is
        // inflated.
        super.onCreate(savedInstanceState)
        BusProvider.getInstance().eventBus.register(this)
        setContentView(R.layout.activiy_send_bird_channel)
        // List mode shows the ticket list fragment; otherwise the channel fragment for channelUrl
        // is shown.
        if (isChannelList) {
                setTitle(resources.getString(R.string.lbl_my_ticket))
                // Sets the shared Constants flag only in list mode; channel mode never resets it
                // here.
                Constants.isShowingOpenTicket = true
                val fragment: CustomChannelListFragment =
                    CustomChannelListFragment.getInstance(shopper)
                // Clicks on the list come back to onItemClick, which opens another instance of
                // this activity for the chosen channel.
                fragment.setListener(this)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container_view, fragment).commit()
                findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }

            } else {
                    setTitle(resources.getString(R.string.lbl_my_ticket))
                // Overwrites the previous title; for example, a channel named "Order:42" shows the
                // tv_order string followed by "42".
                setTitle(channelName.replace("Order:", getString(R.string.tv_order)))
                if (SendBirdManager.isSmiles) {
                    // In smiles mode the title is overwritten again, and the back icon is swapped
                    // for a close icon; both call onBackPressed.
                    setTitle(getString(R.string.eg_title_smiles_grocery_support))
                    findViewById<View>(R.id.ivBack).visibility = View.GONE
                    findViewById<View>(R.id.ivBtnClose).visibility = View.VISIBLE
                }
                val fragment: ChannelFragment =
                    SendBirdGroupChannelFragment.getInstance(this, channelUrl)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container_view, fragment).commit()
                findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
            }
            findViewById<View>(R.id.ivCreateTicket).visibility = if (isChannelList) View.VISIBLE else View.GONE
            // Starts the panel editable with no channel. A press before a later setRating call
            // passes null down to sendConfirm, so nothing is sent.
            setRating(null)
            findViewById<ImageView>(R.id.ivCreateTicket).setOnClickListener {
                // Sets the shared startChat flag before posting StartChat on the bus.
                Constants.startChat = true
                BusProvider.getInstance().eventBus.post(StartChat())
            }
            findViewById<ImageView>(R.id.ivBtnClose).setOnClickListener { onBackPressed() }
        }

    /**
     * Overloads Activity.setTitle for String arguments and writes to the layout's tvTitle view
     * instead of the action bar.
     */
    fun setTitle(text: String) {
        (findViewById<View>(R.id.tvTitle) as TextView).text = text
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the URL is in the shared set only while this screen is in the
        // foreground.
        SendBirdManager.activeChannelUrls.remove(channelUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().eventBus.unregister(this)
    }

    @RuntimeAnnotation
    fun showFeedBackOnTickets(showSatisfactionRating: ShowSatisfactionRating) {
        // When shown, the panel is filled through setRating. A score of 1 or more makes it
        // read-only; otherwise it is editable.
        if (showSatisfactionRating.hideView) {
            findViewById<View>(R.id.clFeedBack).visibility = View.GONE
        } else {
            findViewById<View>(R.id.clFeedBack).visibility = View.VISIBLE
            setRating(showSatisfactionRating.groupChannel, showSatisfactionRating.score,  showSatisfactionRating.comment)
        }

        // Only a "CONFIRMED" state replaces the panel title with the event's message; other states
        // leave it unchanged.
        if (showSatisfactionRating.state != null && showSatisfactionRating.state.equals("CONFIRMED")) {
            findViewById<View>(R.id.feedbackView).findViewById<TextView>(R.id.feedbackTitle).text =
                showSatisfactionRating.message
        }
    }

    override fun onResume() {
        super.onResume()
        SendBirdManager.activeChannelUrls.add(channelUrl)
    }

    fun setRating(channel: GroupChannel?,score: Int = 0, comment: String = "") {
        val feedbackView = findViewById<View>(R.id.feedbackView)
        val commentInputLayout =
            feedbackView.findViewById<LinearLayout>(R.id.commentInputLayout)
        val etFeedback = commentInputLayout.findViewById<EditText>(R.id.etFeedback)
        val additionLength = commentInputLayout.findViewById<TextView>(R.id.tvAdditionalLength)
        val btnLeaveFeedback = commentInputLayout.findViewById<TextView>(R.id.btnLeaveFeedback)
        // With score 4 and comment "ok", the bar shows 4 and becomes an indicator, the text shows
        // "ok", and both the text and the button are disabled.
        if(score >= 1){
            feedbackView.findViewById<ScaleRatingBar>(R.id.ratingBarNew).setIsIndicator(true)
            feedbackView.findViewById<ScaleRatingBar>(R.id.ratingBarNew).setRating(score.toFloat())
            etFeedback.setText(Editable.Factory.getInstance().newEditable(comment))
            btnLeaveFeedback.isEnabled= false
            etFeedback.isEnabled= false
        } else {
            btnLeaveFeedback.isEnabled= true
            etFeedback.isEnabled = true
            feedbackView.findViewById<ScaleRatingBar>(R.id.ratingBarNew).setIsIndicator(false)
            feedbackView.findViewById<ScaleRatingBar>(R.id.ratingBarNew).isClickable = true
            feedbackView.findViewById<ScaleRatingBar>(R.id.ratingBarNew).isEnabled = true
            // Only user-driven changes update customerRating; programmatic setRating calls do not.
            feedbackView.findViewById<ScaleRatingBar>(R.id.ratingBarNew)
                .setOnRatingChangeListener { ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean ->
                    if (fromUser) {
                        customerRating = rating.toInt()
                    }
                }
        }
        // Replaced on each call, so the button uses the latest channel. It sends customerRating,
        // not the displayed score.
        btnLeaveFeedback.setOnClickListener {
            sendRatingForTicket(channel, customerRating, etFeedback.text.toString())
        }

        etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current character count; typing "hello" shows 5.
                additionLength.text = etFeedback.length().toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun sendRatingForTicket(channel: GroupChannel?, rating: Int, comment: String) {
        // Passes the arguments straight through to sendConfirm.
        sendConfirm(channel, rating, comment)
    }

    override fun finish() {
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Notifies the application only when it is a SendBirdApplication; otherwise no callback is
        // made.
        if (application is SendBirdApplication) {
            (application as SendBirdApplication).onChatActivityClosed()
        }
    }

    override fun onItemClick(view: View, position: Int, item: GroupChannel) {
        item.toString()
        // Opens the clicked channel with its name and URL; start does nothing if SendbirdChat is
        // not initialized.
        Companion.start(this@SendBirdGroupChannelActivity, item.name, item.url)
    }
}
