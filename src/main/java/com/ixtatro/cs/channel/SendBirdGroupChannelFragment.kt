/*
 * Customizes the chat screen for a support-ticket channel: it strips mentions, metadata, custom
 * data and thread parents from outgoing and edited messages, and shows or hides the message input
 * depending on the channel's last message. getInstance resets shared companion flags, starts
 * loadChannel and builds the fragment. loadChannel initializes the chat SDK if needed, fetches the
 * channel, and reads the JSON data of its last message to set those flags and the ticket id,
 * posting a rating event for satisfaction messages. After the view exists, a main-thread poll
 * waits for isChannelLoading to clear, then lays out the input panel and may open the closure
 * dialog.
 */
package com.ixtatro.cs.channel

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixtatro.cs.BusProvider
import com.ixtatro.cs.NoSenderMessage
import com.ixtatro.cs.SendBirdApplication
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.cs.ShowFeedback
import com.ixtatro.cs.ui.Constants
import com.ixtatro.cs.ui.SendDataToGetRating
import com.ixtatro.cs.ui.ShowSatisfactionRating
import com.ixtatro.cs.util.image.UiUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.desk.android.Ticket
import com.sendbird.ixtatro.R.attr
import com.sendbird.ixtatro.R.layout
import com.sendbird.ixtatro.R.style
import com.sendbird.uikit.R
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.model.configurations.UIKitConfig
import com.sendbird.uikit.widgets.MessageInputView
import com.squareup.otto.Subscribe

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.json.JSONObject

class SendBirdGroupChannelFragment : ChannelFragment() {

    /**
     * Runs after super, so these cleared values are what the params hold when the text message is
     * sent: no custom data, mentions, push option, meta arrays, translation targets, and
     * parentMessageId 0 so it is not sent as a reply.
     */
    override fun onBeforeSendUserMessage(params: UserMessageCreateParams) {
        super.onBeforeSendUserMessage(params)
        params.apply {
            data = null
            mentionedUserIds = null
            mentionedUsers = null
            pushNotificationDeliveryOption = null
            metaArrays = null
            parentMessageId = 0
            translationTargetLanguages = null
        }
    }

    /**
     * Same clearing as for text messages, applied to file messages; translation targets are not
     * touched here.
     */
    override fun onBeforeSendFileMessage(params: FileMessageCreateParams) {
        super.onBeforeSendFileMessage(params)
        params.data = null
        params.parentMessageId = 0
        params.metaArrays = null
        params.mentionedUsers = null
        params.mentionedUserIds = null
        params.pushNotificationDeliveryOption = null
    }

    /**
     * Edits only have their custom data and mentions cleared; other update fields are left as
     * super set them.
     */
    override fun onBeforeUpdateUserMessage(params: UserMessageUpdateParams) {
        super.onBeforeUpdateUserMessage(params)
        params.apply {
            data = null
            mentionedUserIds = null
            mentionedUsers = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets the @Subscribe methods below receive bus events; it is paired with
        // unregister in onDestroy.
        BusProvider.getInstance().eventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a rating event with no channel, score 0 and the flag true before unregistering, so
        // this fragment itself no longer receives bus events afterwards.
        BusProvider.getInstance().eventBus.post(ShowSatisfactionRating(null, 0, true))
        BusProvider.getInstance().eventBus.unregister(this)
    }

    /**
     * Bound to the main looper so the polling runnable touches views on the UI thread; its
     * callbacks are removed in onDestroyView.
     */
    private val inputPanelHandler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes the shared UIKit group-channel config, so document attachments stay off for any
        // channel input that reads it after this point.
        UIKitConfig.getGroupChannelConfig().input.enableDocument = false
        // The input panel is decided once, 200 ms after the view exists or, while the channel
        // fetch that getInstance started is still out, once it has finished (checked every 200 ms).
        inputPanelHandler.postDelayed(object : Runnable {
            override fun run() {
                // isChannelLoading is cleared by loadChannel when the channel fetch returns or SDK
                // init fails; until then the runnable re-posts itself.
                if (isChannelLoading) inputPanelHandler.postDelayed(this, 200)
                else onInputPanelLayout(view, this@SendBirdGroupChannelFragment)
            }
        }, 200)
    }

    override fun onDestroyView() {
        // Drops the pending poll so onInputPanelLayout never runs against a view that has been
        // torn down.
        inputPanelHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * With a null showFeedback, the OK button later sends the companion ticketId; otherwise it
     * sends the ticket id carried by the event's channel.
     */
    fun showCustomerServiceDialog(showFeedback: ShowFeedback?) {
        val builder = AlertDialog.Builder(context, style.CustomAlertDialog)
        val dialog = builder.create()
        val dialogLayout = layoutInflater.inflate(layout.dialog_csat, null)
        val buttonNo = dialogLayout.findViewById(com.sendbird.ixtatro.R.id.buttonCancel) as TextView
        val buttonYes = dialogLayout.findViewById(com.sendbird.ixtatro.R.id.buttonOk) as TextView
        dialog.setView(dialogLayout)
        buttonNo.setOnClickListener { clickedView -> onDialogCancelClick(dialog, clickedView) }
        buttonYes.setOnClickListener { clickedView ->
            onFeedbackOkClick(
                showFeedback,
                dialog,
                clickedView
            )
        }
        // Only the two buttons can close the dialog; both dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        if (!dialog.isShowing)
            dialog.show()
        Constants.hideKeyboard(activity)
    }

    @Subscribe
    fun showFeedback(showFeedback: ShowFeedback) {
        // Same test loadChannel applies to the last message: a closure-inquiry channel whose
        // status is WAITING opens the dialog.
        if (showFeedback.sendBirdDataObject?.channel!!.type == "SENDBIRD_DESK_INQUIRE_TICKET_CLOSURE" &&
            showFeedback.sendBirdDataObject.channel.status == "WAITING"
        ) {
            showCustomerServiceDialog(showFeedback)
        }
    }

    @Subscribe
    fun noSenderMessage(noSenderMessage: NoSenderMessage) {
        // Hides the input only for a manual-closed notice; messages whose data lacks a type key
        // leave the input as it is.
        val jsonObject = JSONObject(noSenderMessage.baseMessage.data)
        if (jsonObject.has("type") && TextUtils.equals(
                jsonObject.getString("type"),
                "NOTIFICATION_MANUAL_CLOSED"
            )
        ) {
            // Hides the messageInputPanel view, a different id from the inputPanel that
            // onInputPanelLayout toggles.
            this.view?.findViewById<MessageInputView>(R.id.messageInputPanel)?.visibility = View.GONE
        }
    }

    /**
     * State shared by all instances: getInstance and loadChannel write it, and onInputPanelLayout
     * and the dialog handlers read it.
     */
    companion object {
        var groupChannel: GroupChannel? = null
        /**
         * Stays 0 until a ticket id is found in the last message body or returned by the ticket
         * lookup.
         */
        var ticketId: Long = 0
        var isTicketClosed = false
        var isFeedbackMessage = false
        var isShowCustomerServiceDialog = false
        var isChannelLoading = false
        /**
         * Sets isChannelLoading before starting the fetch, so the poll in onViewCreated waits for
         * it; isShowCustomerServiceDialog and ticketId are not reset here.
         */
        fun getInstance(
            context: Context,
            channelUrl: String,
            useHeader: Boolean = false
        ): ChannelFragment {
            isFeedbackMessage = false
            isTicketClosed = false
            isChannelLoading = true
            loadChannel(channelUrl, context)
            // Header with a back button and no right button, no user profiles, typing indicator on
            // and message grouping off; every icon is tinted with the theme color resolved from
            // colorPrimary.
            return ChannelFragment.Builder(channelUrl, style.CustomMessageListStyle)
                .setCustomFragment(SendBirdGroupChannelFragment())
                .setUseHeader(useHeader)
                .setUseUserProfile(false)
                .setUseHeaderLeftButton(true)
                .setUseHeaderRightButton(false)
                .setUseTypingIndicator(true)
                .setHeaderLeftButtonIcon(
                    com.sendbird.ixtatro.R.drawable.ic_header_back,
                    AppCompatResources.getColorStateList(
                        context,
                        UiUtils.getResIdFromAttribute(context, attr.colorPrimary)
                    )
                )
                .setHeaderRightButtonIcon(
                    R.drawable.icon_info,
                    AppCompatResources.getColorStateList(
                        context,
                        UiUtils.getResIdFromAttribute(context, attr.colorPrimary)
                    )
                )
                .setInputLeftButtonIcon(
                    R.drawable.icon_add,
                    AppCompatResources.getColorStateList(
                        context,
                        UiUtils.getResIdFromAttribute(context, attr.colorPrimary)
                    )
                )
                .setInputRightButtonIcon(
                    R.drawable.icon_send,
                    AppCompatResources.getColorStateList(
                        context,
                        UiUtils.getResIdFromAttribute(context, attr.colorPrimary)
                    )
                )
                .setInputHint(context.getString(R.string.sb_text_channel_input_text_hint))
                .setOnHeaderLeftButtonClickListener { view -> onHeaderLeftClick(context, view) }
                .setOnHeaderRightButtonClickListener { view -> onHeaderRightClick(view) }
                .setOnMessageLongClickListener { view, position, message ->
                    onMessageLongPress(view, position, message)
                }
                .setOnMessageClickListener { view, position, message ->
                    onMessageTap(view, position, message)
                }
                .setMessageListParams(MessageListParams())
                .setUseMessageGroupUI(false)
                .build()
        }

        /**
         * With the SDK ready, it fetches the channel directly; otherwise it initializes the SDK
         * and calls itself again once that succeeds.
         */
        fun loadChannel(channelUrl: String, context: Context) {
            if (SendbirdChat.isInitialized() && SendBirdManager.isSendBirdInitialized) {
                // On error the channel is null, so groupChannel becomes null, the data is null and
                // only the loading flag is cleared.
                GroupChannel.getChannel(channelUrl) { channel: GroupChannel?, e: SendbirdException? ->
                    groupChannel = channel
                    val data: String? = channel?.lastMessage?.data
                    // The ticket lookup is asynchronous and can finish after the flags below are
                    // set, so its ticket id may overwrite the one read from the message body.
                    Ticket.getByChannelUrl(channelUrl) { ticket, ticketError -> onTicketResult(ticket, ticketError) }
                    if (!com.sendbird.uikit.utils.TextUtils.isEmpty(data)) {
                        val jsonObject: JsonObject = JsonParser().parse(data).asJsonObject
                        if (jsonObject.has("type")) {
                            val type = jsonObject["type"].asString
                            isFeedbackMessage = "SENDBIRD_DESK_CUSTOMER_SATISFACTION" == type
                            val isManuallyClosed: Boolean = "NOTIFICATION_MANUAL_CLOSED" == type
                            // Closed only for a manual-closed notice in a channel that is not an
                            // open channel.
                            isTicketClosed = isManuallyClosed && channel != null && !channel.isOpenChannel
                            val body = jsonObject["body"]?.asJsonObject
                            val state = body?.get("state")?.asString
                            // A body without ticketId gives 0; for example {"state":"WAITING"}
                            // sets ticketId to 0.
                            ticketId = body?.get("ticketId")?.asLong ?: 0
                            // For example type SENDBIRD_DESK_INQUIRE_TICKET_CLOSURE with body
                            // state WAITING sets this to true, and onInputPanelLayout then opens
                            // the dialog once.
                            isShowCustomerServiceDialog =
                                "SENDBIRD_DESK_INQUIRE_TICKET_CLOSURE" == type && "WAITING" == state
                            if (isFeedbackMessage) {
                                // Score stays 0 when the field is missing or JSON null.
                                var score = 0
                                val ticketScore = body?.get("customerSatisfactionScore")
                                if (ticketScore != null && !ticketScore.isJsonNull) {
                                    score = ticketScore.asInt
                                }
                                var comment: String = ""
                                val customerSatisfactionComment = body?.get("customerSatisfactionComment")
                                if (customerSatisfactionComment != null && !customerSatisfactionComment.isJsonNull) {
                                    // A string comment is passed as plain text; other JSON values
                                    // keep their JSON form.
                                    comment = if (customerSatisfactionComment.isJsonPrimitive &&
                                        customerSatisfactionComment.asJsonPrimitive.isString
                                    ) customerSatisfactionComment.asString else customerSatisfactionComment.toString()
                                }
                                body?.get("ticketId")?.asLong
                                // CONFIRMED passes the state on; WAITING passes null in its place;
                                // any other state posts no rating event.
                                if ("CONFIRMED" == state) {
                                    BusProvider.getInstance().eventBus.post(
                                        ShowSatisfactionRating(
                                            groupChannel, score, false,
                                            channel?.lastMessage?.message, state, comment, null
                                        )
                                    )
                                } else if ("WAITING" == state) {
                                    BusProvider.getInstance().eventBus.post(
                                        ShowSatisfactionRating(
                                            groupChannel, score, false,
                                            channel?.lastMessage?.message, null, comment, null
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Cleared after the flags are set, so the poll reads their final values for
                    // this load.
                    isChannelLoading = false
                }
            } else {
                SendbirdChat.init(
                InitParams(
                    "YOUR_SENDBIRD_APP_ID",
                    context,
                    true
                ), object : InitResultHandler {
                    override fun onMigrationStarted() {}
                    // Clearing the flag ends the poll; the flags keep the values getInstance set,
                    // so the input panel is shown.
                    override fun onInitFailed(e: SendbirdException) {
                        isChannelLoading = false
                    }
                    override fun onInitSucceed() {
                        // The flag must be set before the retry, or loadChannel would take the
                        // init branch again.
                        SendBirdManager.isSendBirdInitialized = true
                        loadChannel(channelUrl, context)
                    }
                })
            }
        }

        /**
         * Lookup errors are ignored and leave ticketId unchanged.
         */
        private fun onTicketResult(ticket: Ticket?, e: SendbirdException?) {
            if (e != null) {
                return
            }
            if (ticket != null) {
                // ticketId is updated even when the ticket is already in the list.
                ticketId = ticket.id
                // Only add the ticket if it is not already known
                for (existingTicket in SendBirdManager.tickets) {
                    if (existingTicket.id == ticket.id) {
                        return
                    }
                }
                SendBirdManager.tickets.add(ticket)
            }
        }

        /**
         * Shows the panel unless the last message was a satisfaction request or a manual close,
         * then resets isFeedbackMessage and clears the dialog flag after showing it, so each flag
         * acts once per load.
         */
        private fun onInputPanelLayout(view: View?, sendBirdGroupChannelFragment: SendBirdGroupChannelFragment) {
            val inputPanel: ConstraintLayout? = view?.findViewById(R.id.inputPanel)
            inputPanel?.visibility =
                if (isFeedbackMessage || isTicketClosed) View.GONE else View.VISIBLE
            isFeedbackMessage = false
            if (isShowCustomerServiceDialog) {
                sendBirdGroupChannelFragment.showCustomerServiceDialog(null)
                isShowCustomerServiceDialog = false
            }
        }

        /**
         * A null event means the dialog was opened from the loaded channel state, so the companion
         * ticketId is sent.
         */
        private fun onFeedbackOkClick(showFeedBack: ShowFeedback?, dialog: AlertDialog, view: View?) {
            if (showFeedBack == null)
                BusProvider.getInstance().eventBus.post(SendDataToGetRating(ticketId))
            else {
                BusProvider.getInstance().eventBus.post(
                    showFeedBack.sendBirdDataObject?.channel?.let {
                        SendDataToGetRating(
                            it.ticketId
                        )
                    }
                )
            }
            dialog.dismiss()
        }

        private fun onDialogCancelClick(dialog: AlertDialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Uses the context given to getInstance: an Activity is finished, and only a
         * SendBirdApplication context is told the chat was closed.
         */
        private fun onHeaderLeftClick(context: Context, view: View?) {
            val activity = context as? Activity
            activity?.finish()
            if (context !is SendBirdApplication) return
            (context).onChatActivityClosed()
        }

        private fun onMessageLongPress(view: View?, position: Int, message: BaseMessage?) {
        }

        private fun onMessageTap(view: View?, position: Int, message: BaseMessage?) {
        }

        private fun onHeaderRightClick(view: View?) {
        }

    }
}
