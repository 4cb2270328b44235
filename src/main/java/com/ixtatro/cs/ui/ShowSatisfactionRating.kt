/*
 * Mutable holder for a group channel's satisfaction rating, with its score, comment, message,
 * state, a flag to hide the view, and an optional input view.
 */
package com.ixtatro.cs.ui

import androidx.annotation.Keep
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.widgets.MessageInputView

@Keep
class ShowSatisfactionRating(
    var groupChannel: GroupChannel?,
    var score: Int = 0,
    var hideView: Boolean = false,
    var message: String? = "",
    var state: String? = "",
    var comment: String = "",
    var messageInputView: MessageInputView? = null,
)
