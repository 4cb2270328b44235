/*
 * Subclasses the UIKit ChannelListFragment without changing its behavior.
 */
package com.ixtatro.cs.channel

import com.sendbird.uikit.fragments.ChannelListFragment

class SendBirdChannelListFragment : ChannelListFragment()
