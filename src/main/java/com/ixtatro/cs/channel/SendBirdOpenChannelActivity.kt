/*
 * Hosts an open-channel chat screen: getIntent stores the channel URL in an extra, and onCreate
 * inflates the layout and puts in a UIKit open-channel fragment built for that URL, with a header
 * and icons tinted by the theme's primary color.
 */
package com.ixtatro.cs.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.content.res.AppCompatResources

import com.ixtatro.cs.base.SbdBaseActivity
import com.ixtatro.cs.util.image.UiUtils
import com.sendbird.ixtatro.R.attr
import com.sendbird.ixtatro.R.id
import com.sendbird.ixtatro.R.layout
import com.sendbird.uikit.R.drawable
import com.sendbird.uikit.fragments.OpenChannelFragment

class SendBirdOpenChannelActivity : SbdBaseActivity() {

    /**
     * Builds a new fragment for the URL in the intent; all four icons take the color resolved from
     * colorPrimary.
     */
    private fun createChannelListFragment(): OpenChannelFragment {
        return OpenChannelFragment.Builder(channelUrl)
            .setUseHeader(true)
            .setHeaderLeftButtonIcon(
                drawable.icon_arrow_left,
                AppCompatResources.getColorStateList(
                    this,
                    UiUtils.getResIdFromAttribute(this, attr.colorPrimary)
                )
            )
            .setHeaderRightButtonIcon(
                drawable.icon_info,
                AppCompatResources.getColorStateList(
                    this,
                    UiUtils.getResIdFromAttribute(this, attr.colorPrimary)
                )
            )
            .setInputLeftButtonIcon(
                drawable.icon_add,
                AppCompatResources.getColorStateList(
                    this,
                    UiUtils.getResIdFromAttribute(this, attr.colorPrimary)
                )
            )
            .setInputRightButtonIcon(
                drawable.icon_send,
                AppCompatResources.getColorStateList(
                    this,
                    UiUtils.getResIdFromAttribute(this, attr.colorPrimary)
                )
            )
            .build()
    }

    /**
     * Read from the intent on each access; a missing extra gives an empty string.
     */
    private val channelUrl: String
        get() =
            intent.getStringExtra(CHANNEL_URL) ?: ""


    companion object {
        private const val CHANNEL_URL = "CHANNEL_URL"

        /**
         * Writes the URL under the same CHANNEL_URL key that channelUrl reads.
         */
        fun getIntent(context: Context, channelUrl: String): Intent =
            Intent(context, SendBirdOpenChannelActivity::class.java).putExtra(CHANNEL_URL, channelUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout.activiy_send_bird_channel)

        val groupChannelFragment = createChannelListFragment()

        supportFragmentManager.beginTransaction().apply {
            // Puts the new fragment into the container, taking the place of any fragment already
            // there.
            replace(id.fragment_container_view, groupChannelFragment)
            commit()
        }
    }
}
