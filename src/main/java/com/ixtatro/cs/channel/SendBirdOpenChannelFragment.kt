/*
 * Builds UIKit open-channel screens that use this fragment subclass, and clears optional fields
 * from messages before they are sent or edited. getInstance configures the builder with the header
 * and input icons, no-op click handlers and ungrouped messages, and passes in a new instance of
 * this class. When the UIKit sends a user or file message, or updates a user message, the matching
 * hook first lets the superclass fill the params and then clears data, mentions and other extras.
 * onViewCreated turns off document attachments in the shared open-channel config.
 */
package com.ixtatro.cs.channel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.ixtatro.cs.util.image.UiUtils
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.uikit.R
import com.sendbird.uikit.fragments.OpenChannelFragment
import com.sendbird.uikit.model.configurations.UIKitConfig

class SendBirdOpenChannelFragment : OpenChannelFragment() {

    companion object {
        var customChannelFragment: SendBirdOpenChannelFragment = SendBirdOpenChannelFragment()

        /**
         * Every screen built here gets its own SendBirdOpenChannelFragment, so the overrides below
         * apply to all of them. The header title is blank, all header and message click handlers
         * do nothing, and message grouping is off.
         */
        fun getInstance(
            context: Context,
            channelUrl: String,
            userHeader: Boolean = true
        ): OpenChannelFragment {
            // Header buttons are tinted with the ondark_01 color. Input buttons are tinted with
            // the id that UiUtils.getResIdFromAttribute returns for the theme's colorPrimary, so
            // they follow the active theme.
            return OpenChannelFragment.Builder(
                channelUrl,
                com.sendbird.ixtatro.R.style.CustomMessageListStyle
            )
                .setCustomFragment(SendBirdOpenChannelFragment())
                .setUseHeader(userHeader)
                .setHeaderTitle("")
                .setUseHeaderLeftButton(true)
                .setUseHeaderRightButton(true)

                .setHeaderLeftButtonIcon(
                    R.drawable.icon_arrow_left,
                    AppCompatResources.getColorStateList(
                        context, com.sendbird.ixtatro.R.color.ondark_01
                    )
                )
                .setHeaderRightButtonIcon(
                    R.drawable.icon_info,
                    AppCompatResources.getColorStateList(
                        context, com.sendbird.ixtatro.R.color.ondark_01
                    )
                )

                .setInputLeftButtonIcon(
                    R.drawable.icon_add,
                    AppCompatResources.getColorStateList(
                        context,
                        UiUtils.getResIdFromAttribute(context, com.sendbird.ixtatro.R.attr.colorPrimary)
                    )
                )

                .setInputRightButtonIcon(
                    R.drawable.icon_send,
                    AppCompatResources.getColorStateList(
                        context,
                        UiUtils.getResIdFromAttribute(context, com.sendbird.ixtatro.R.attr.colorPrimary)
                    )
                )

                .setInputHint(context.getString(R.string.sb_text_channel_input_text_hint))


                .setOnHeaderLeftButtonClickListener { _ -> }
                .setOnHeaderRightButtonClickListener { _ -> }
                .setOnMessageClickListener { _, _, _ -> }
                .setOnMessageLongClickListener { _, _, _ -> }
                .setMessageListParams(MessageListParams())
                .setUseMessageGroupUI(false)
                .build()
        }
    }

    // Customizing the fragment to change the default behavior of the Fragment.


    override fun onBeforeSendUserMessage(params: UserMessageCreateParams) {
        // The superclass runs first so that anything it sets on params is then cleared by the
        // lines below. If the order were reversed, the superclass could put those fields back.
        super.onBeforeSendUserMessage(params)

        params.data = null
        params.mentionedUserIds = null
        params.mentionedUsers = null
        // Zero is the value for a message with no parent, so every message sent from this screen
        // goes out as a top-level message.
        params.parentMessageId = 0
        params.pushNotificationDeliveryOption = null
        params.metaArrays = null
        // Only user-message params carry translation targets, which is why the file-message hook
        // below has no matching line.
        params.translationTargetLanguages = null
    }

    /**
     * Clears the same fields as the user-message hook, again after the superclass has filled them.
     */
    override fun onBeforeSendFileMessage(params: FileMessageCreateParams) {
        super.onBeforeSendFileMessage(params)

        params.data = null
        params.mentionedUserIds = null
        params.mentionedUsers = null
        params.parentMessageId = 0
        params.pushNotificationDeliveryOption = null
        params.metaArrays = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This writes to the UIKit's global open-channel config rather than to this fragment. It
        // therefore affects every open-channel screen in the process and remains in effect after
        // this fragment is gone.
        UIKitConfig.getOpenChannelConfig().input.enableDocument = false

    }
    /**
     * Edits clear only the data and mention fields. Other update fields keep whatever the
     * superclass set.
     */
    override fun onBeforeUpdateUserMessage(params: UserMessageUpdateParams) {
        super.onBeforeUpdateUserMessage(params)

        params.data = null
        params.mentionedUserIds = null
        params.mentionedUsers = null

    }

}
