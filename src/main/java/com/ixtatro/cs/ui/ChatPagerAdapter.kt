/*
 * Gives a ViewPager2 one group-channel page per order, built by SendBirdManager.
 */
package com.ixtatro.cs.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixtatro.cs.SendBirdManager
import com.sendbird.uikit.fragments.ChannelFragment

class ChatPagerAdapter(
    val activity: AppCompatActivity,
    val orders: List<ChatOrder>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = orders.size

    override fun createFragment(position: Int): ChannelFragment {
        // The !! operator throws a NullPointerException when the order at this position has no
        // channel.
        val channel = orders[position].channel!!
        return SendBirdManager.getGroupChannelFragment(activity, channel)
    }
}
