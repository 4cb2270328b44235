/*
 * Decides whether a channel described by sort data should be added to, updated in, deleted from or
 * left out of a list view. The choice depends on whether the channel belongs to the collection,
 * whether it is already listed and whether it falls within the loaded range.
 */
package com.sendbird.android.collection

import com.sendbird.android.internal.channel.GroupChannelSortData
import com.sendbird.android.internal.log.Logger

internal fun GroupChannelSortData.calculateUpdateAction(): UpdateAction {
    val belongsTo = channelBelongsTo(channel)
    val shouldAdd = shouldAddChannelToView()
    Logger.dev("++ calculateUpdateAction(). sortData: $this, belongsTo: $belongsTo, shouldAddChannelToView: $shouldAdd")

    // With an empty list or no base channel there is nothing to update or delete, so only ADD or
    // NONE can result.
    return if (listEmpty || baseValue == null) {
        if (belongsTo && shouldAdd) UpdateAction.ADD else UpdateAction.NONE
    } else {
        val containsChannel = containsChannel(channel)
        when {
            belongsTo && shouldAdd -> {
                if (containsChannel) {
                    UpdateAction.UPDATE
                } else {
                    UpdateAction.ADD
                }
            }
            // A listed channel that no longer belongs or now sorts past the loaded range is
            // removed.
            containsChannel -> UpdateAction.DELETE
            else -> UpdateAction.NONE
        }
    }
}

private fun GroupChannelSortData.shouldAddChannelToView(): Boolean {
    Logger.dev("sortData=$this")
    return if (baseValue == null) {
        !hasMore
    } else {
        // With more pages to load, only channels ordered at or before the base channel are shown
        !hasMore || channel.compareTo(
            baseValue!!.createdAt,
            baseValue.lastMessage,
            baseValue.name,
            order,
            order.channelSortOrder
        ).also { Logger.dev("compareTo=$it") }.let { it <= 0 }
    }
}
