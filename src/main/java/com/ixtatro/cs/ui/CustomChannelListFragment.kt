/*
 * Shows the user's support tickets as chat channels, with two tabs for open and closed tickets. A
 * load at offset 0 shows a progress dialog and clears the shared channel list. Each callback
 * appends its page and refreshes the adapter, and while more pages remain it requests the next one
 * at the current item count, so all pages load in sequence. The loadOpenTickets flag names the
 * active tab and is checked again inside callbacks, so results that arrive after a tab switch are
 * dropped. Bus events reload open tickets or hide the message input.
 */
package com.ixtatro.cs.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.cs.BusProvider
import com.ixtatro.cs.NoSenderMessage
import com.ixtatro.cs.NotificationUpdate
import com.ixtatro.cs.SendBirdManager
import com.ixtatro.cs.StartChat
import com.ixtatro.cs.TransparentProgressDialog
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.desk.android.Ticket
import com.sendbird.ixtatro.R
import com.sendbird.ixtatro.databinding.LayoutChannelListFragmentBinding
import com.sendbird.uikit.activities.adapter.ChannelListAdapter
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.widgets.MessageInputView
import com.squareup.otto.Subscribe
import org.json.JSONObject

class CustomChannelListFragment : Fragment() {
    private var isLoading: Boolean = false
    private var shopperId = ""
    lateinit var binding: LayoutChannelListFragmentBinding
    val adapter = ChannelListAdapter()
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Backing list for the adapter; it is cleared only when a load at offset 0 returns, so later
     * pages add onto earlier ones.
     */
    val groupChannels = arrayListOf<GroupChannel>()
    /**
     * Created on first show with whatever context the fragment has then.
     */
    private val loadingDialog: TransparentProgressDialog by lazy {
        TransparentProgressDialog(false, context)
    }
    /**
     * Read once in initViews, so it must be set before the view is created to reach the adapter.
     */
    private var listener: OnItemClickListener<GroupChannel>? = null
    var loadOpenTickets = true
        private set
    private var hasNext = true

    fun setListener(listener: OnItemClickListener<GroupChannel>?) {
        this.listener = listener
    }

    fun setHasNext(hasNext: Boolean) {
        this.hasNext = hasNext
    }

    /**
     * Returns without a request while the closed tab is active. The callback's error is not
     * checked; a null page adds nothing but still refreshes the adapter.
     */
    fun getOpenTickets(offset: Int) {
        if (loadOpenTickets) {
            if (offset == 0) loadingDialog.show()
            Ticket.getOpenedList(offset, HashMap()) { opened, hasNext, e ->
                loadingDialog.hide()
                if (loadOpenTickets) {
                    if (offset == 0) groupChannels.clear()
                    opened?.forEach {
                        groupChannels.add(it.channel)
                        // A ticket joins the shared ticket list only if none with the same id is
                        // there, so repeated reloads don't duplicate it.
                        if (SendBirdManager.tickets.none { ticket -> it.id == ticket.id })
                            SendBirdManager.tickets.add(it)
                    }

                    adapter.setItems(groupChannels)
                    this.hasNext = hasNext
                    // The first page reattaches the adapter; later pages only notify it of the
                    // change.
                    if (offset == 0) {
                        binding.rvChannels.adapter = adapter
                    } else {
                        binding.rvChannels.adapter?.notifyDataSetChanged()
                    }
                    binding.noTickets.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                    // The next offset is the adapter's item count: after a first page of 10
                    // channels the next request starts at 10, and so on until hasNext is false.
                    if (hasNext) getOpenTickets(adapter.itemCount)
                }
            }
        }
    }


    /**
     * Same paging as getOpenTickets for closed tickets; once the last page is in, the given
     * recyclerView's scroll listeners are cleared.
     */
    private fun getClosedTickets(offset: Int, recyclerView: RecyclerView) {
        if (!loadOpenTickets) {
            if (offset == 0) loadingDialog.show()
            Ticket.getClosedList(offset, HashMap()) { list, hasNext, e ->
                loadingDialog.hide()
                // On any error the callback returns without touching the list, adapter or paging
                // state.
                if (e != null) {
                    if (SendbirdChat.getConnectionState() == ConnectionState.CONNECTING) return@getClosedList
                    return@getClosedList
                }
                if (!loadOpenTickets) {
                    if (list != null) {
                        if (offset == 0) groupChannels.clear()
                        list.forEach {
                            // Null tickets and tickets without a channel are skipped.
                            it?.channel?.let { channel ->
                                groupChannels.add(channel)
                            }
                        }

                        adapter.setItems(groupChannels)
                        if (offset == 0) {
                            binding.rvChannels.adapter = adapter
                        } else {
                            binding.rvChannels.adapter?.notifyDataSetChanged()
                        }
                        binding.noTickets.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                        isLoading = false
                        this.hasNext = hasNext
                        if (hasNext) {
                            getClosedTickets(adapter.itemCount, binding.rvChannels)
                        } else {
                            recyclerView.clearOnScrollListeners()
                        }
                    }
                }
            }
        }
    }

    private fun addScrollerListener() {}

    @Subscribe
    fun loadTicket(update: NotificationUpdate) {
        // A chat push posts this from its own thread; the reload shows a dialog and sets views.
        activity?.runOnUiThread { getOpenTickets(0) }
    }

    @Subscribe
    fun noSenderMessage(noSenderMessage: NoSenderMessage) {
        // org.json throws JSONException here if the message data is not a JSON object.
        val jsonObject = JSONObject(noSenderMessage.baseMessage.data)
        // Only the type NOTIFICATION_MANUAL_CLOSED hides the input panel; nothing happens if the
        // fragment has no view or the panel is not in it.
        if (jsonObject.has("type")) {
            if (TextUtils.equals(jsonObject.getString("type"), "NOTIFICATION_MANUAL_CLOSED")) {
                view?.findViewById<MessageInputView>(com.sendbird.uikit.R.id.messageInputPanel)?.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_channel_list_fragment, container, false)
        // Registered with each new view and unregistered with it, since handlers here touch views.
        BusProvider.getInstance().eventBus.register(this)
        return binding.root
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * Reloads the active tab from offset 0 each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (loadOpenTickets) {
            getOpenTickets(0)
        } else {
            getClosedTickets(0, binding.rvChannels)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new layout manager for each view, since one layout manager can't serve two
        // RecyclerViews.
        layoutManager = LinearLayoutManager(context)
        initViews()
    }

    private fun initViews() {
        binding.rvChannels.layoutManager = layoutManager
        adapter.items = groupChannels
        adapter.setOnItemClickListener(listener)
        binding.rvChannels.adapter = adapter
        binding.rvChannels.addItemDecoration(DividerItemDecoration(binding.rvChannels.context, DividerItemDecoration.VERTICAL))
        setClickListener()
    }

    private fun setClickListener() {
        // The shared flag is set before updateViews, which reads it, and loadOpenTickets before
        // the fetch, which returns early unless it matches the tab.
        binding.openTicketsTab.setOnClickListener {
            Constants.isShowingOpenTicket = true
            updateViews()
            loadOpenTickets = true
            getOpenTickets(0)
        }

        binding.closedTicketsTab.setOnClickListener {
            addScrollerListener()
            Constants.isShowingOpenTicket = false
            updateViews()
            loadOpenTickets = false
            getClosedTickets(0, binding.rvChannels)
        }

        // Raises the startChat flag and posts StartChat on the event bus.
        binding.noTicketsInclude.btnCreateTicket.setOnClickListener {
            Constants.startChat = true
            BusProvider.getInstance().eventBus.post(StartChat())
        }
    }

    /**
     * Gives the tab that Constants.isShowingOpenTicket marks as selected the primary selector and
     * white text, and the other tab a transparent background and dark text.
     */
    private fun updateViews() {
        if (Constants.isShowingOpenTicket) {
            binding.openTicketsTab.background = context?.let { ContextCompat.getDrawable(it, R.drawable.button_primary_selector) }
            binding.openTicketsTab.setTextColor(resources.getColor(R.color.white))
            binding.closedTicketsTab.background = context?.let { ContextCompat.getDrawable(it, R.drawable.transparentDrawable) }
            binding.closedTicketsTab.setTextColor(resources.getColor(R.color.black_500))
        } else {
            binding.closedTicketsTab.background = context?.let { ContextCompat.getDrawable(it, R.drawable.button_primary_selector) }
            binding.closedTicketsTab.setTextColor(resources.getColor(R.color.white))
            binding.openTicketsTab.background = context?.let { ContextCompat.getDrawable(it, R.drawable.transparentDrawable) }
            binding.openTicketsTab.setTextColor(resources.getColor(R.color.black_500))
        }

    }

    companion object {
        /**
         * Passes the shopper under the "SHOPPER" argument key.
         */
        fun getInstance(shopper: String): CustomChannelListFragment {
            val fragment = CustomChannelListFragment()
            val bundle = Bundle()
            bundle.putString("SHOPPER", shopper)
            fragment.arguments = bundle
            return fragment
        }
    }
}
