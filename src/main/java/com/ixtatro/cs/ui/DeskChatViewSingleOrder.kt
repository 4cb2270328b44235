/*
 * Hosts one order's support chat channel fragment inside a card and ties a chat event handler to
 * the host lifecycle. On resume it registers a channel handler under a key built from the order
 * id, and on pause it removes that same key. Detaching from the window stops the lifecycle
 * observation. The margin helpers edit the existing margin params.
 */
package com.ixtatro.cs.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixtatro.cs.SendBirdManager
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.ixtatro.R
import com.sendbird.uikit.fragments.ChannelFragment

class DeskChatViewSingleOrder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs), LifecycleObserver  {

    companion object {
        @JvmStatic
        fun clearUnreadCount(order: DeskChatViewSingleOrder) {
            // Passes false to the listener; when no listener is set, nothing happens.
            order.unreadMessageCountUpdateListener?.invoke(false)
        }
    }

    private var isInjected = false
    private lateinit var order: DeskOrder
    private var closeChatListener: (() -> Unit)? = null
    private var unreadMessageCountUpdateListener: ((isUnRead: Boolean) -> Unit)? = null
    private var lifeCycle: Lifecycle? = null
    private var channelFragment: ChannelFragment? = null

    /**
     * Example: order id 42 gives "SupportChat42"; since order is lateinit, reading this before
     * order is assigned throws.
     */
    private val handlerId: String
        get() = "SupportChat" + order.id

    private fun setupView(forceOpen: Boolean) {
        if (!isInjected) return
        // The context is cast directly, so a view built with a wrapped context returns here
        // without showing a fragment.
        val activity = this.context as? AppCompatActivity ?: return

        // When the order has no ticket or the ticket has no channel, no fragment is created and
        // the container keeps its current content.
        order.ticket?.channel?.let {
            channelFragment = SendBirdManager.getGroupChannelFragment(
                getContext(),
                it
            )
            // commitAllowingStateLoss lets the replacement run even after the activity saved its
            // state, but the change may be lost on restore.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.desk_fragment_container_view, channelFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifeCycle?.removeObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Uses the same key as onResume so that exactly the registered handler is removed.
        SendbirdChat.removeChannelHandler(handlerId)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        SendbirdChat.addChannelHandler(handlerId, object : GroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            }
        })
    }

    fun setMargin(margin: Int) {
        // If the params are null or not margin params, the call does nothing.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(margin, margin, margin, margin)
        // Assigning layoutParams again makes the view request a new layout, so the new margins
        // take effect.
        layoutParams = params
    }

    fun setMarginHorizontal(margin: Int) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = margin
        params.rightMargin = margin
        layoutParams = params
    }

    fun setMarginVertical(margin: Int) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin
        params.bottomMargin = margin
        layoutParams = params
    }

    fun setCloseChatListener(function: () -> Unit) {
        closeChatListener = function
    }

}
