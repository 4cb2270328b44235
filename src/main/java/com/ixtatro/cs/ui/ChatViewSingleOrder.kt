/*
 * Card for one order's chat that follows a lifecycle: on resume it registers a channel handler
 * keyed by the order id and marks the order's channel as chatted now in SendBirdManager, and on
 * pause it undoes both. On detach it stops observing.
 */
package com.ixtatro.cs.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixtatro.cs.SendBirdManager
import com.sendbird.android.SendbirdChat

class ChatViewSingleOrder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): CardView(context, attrs), LifecycleObserver {
    private lateinit var order: ChatOrder
    private var lifeCycle: Lifecycle? = null
    var orderQueryIndex: Int = 0

    /**
     * Resume and pause build the same key ("Chat7" for id 7), so the handler added is the one
     * removed; order must be set before either runs.
     */
    private fun getHandlerId(): String {
        return "Chat${order.id}"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifeCycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        SendbirdChat.removeChannelHandler(getHandlerId())
        SendBirdManager.removeChattingNow(order.getChannelUrl())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        SendbirdChat.addChannelHandler(getHandlerId(), null)
        SendBirdManager.setChattingNow(order.getChannelUrl())
    }

    /**
     * Does nothing when layout params are null or carry no margins, e.g. before the view has a
     * parent; reassigning them makes the view lay out again.
     */
    fun setMargin(px: Int) {
        with(layoutParams) {
            if (this is ViewGroup.MarginLayoutParams) {
                setMargins(px, px, px, px)
                layoutParams = this
            }
        }
    }

    fun setMarginVertical(px: Int) {
        with(layoutParams) {
            if (this is ViewGroup.MarginLayoutParams) {
                topMargin = px
                bottomMargin = px
                layoutParams = this
            }
        }
    }

    fun setMarginHorizontal(px: Int) {
        with(layoutParams) {
            if (this is ViewGroup.MarginLayoutParams) {
                leftMargin = px
                rightMargin = px
                layoutParams = this
            }
        }
    }

    companion object
}
