/*
 * Base for a chat tied to an order: it derives channel strings from the id (id 42 gives
 * "order-42") and checks assignment against the signed-in user.
 */
package com.ixtatro.cs.ui

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel

abstract class ChatOrder(
    val id: Long,
    val employee: String,
    val shopperName: String,
    var channel: GroupChannel?) {

    fun isAssignedMe():Boolean {
        // False when no user is signed in, since the nickname is then null.
        with(SendbirdChat.currentUser) {
            return employee == this?.nickname
        }
    }

    fun getOrderWithShopperName(): String {
        return "$shopperName\n$id"
    }

    fun getChannelUrl(): String {
        return "order-${this.id}"
    }

    fun getChannelName(): String {
        return "Order: ${this.id}"
    }
}
