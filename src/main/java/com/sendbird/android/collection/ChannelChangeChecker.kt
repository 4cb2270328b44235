/*
 * Checks a group channel for changes once it is reachable again. When the current user is JOINED,
 * it refreshes the channel by API and checks membership a second time. If the user is still
 * joined, it requests changelogs, runs the huge-gap check and confirms a doubtful hasPrevious, in
 * that order.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.MemberState

internal class ChannelChangeChecker(private val collection: BaseMessageCollection) : (GroupChannel) -> Unit {

    override fun invoke(groupChannel: GroupChannel) {
        Logger.dev(">> ${collection.className}::checkChanges(), memberState: ${groupChannel.myMemberState}, unsafe: ${collection.isDirtyHasPrevious}")

        if (groupChannel.myMemberState == MemberState.JOINED) {
            collection.refreshChannelBlocking(CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.ChannelChangelogs)
            Logger.dev(
                ">> ${collection.className}::checkChanges(), memberState after refresh: ${groupChannel.myMemberState}"
            )
            // The refresh may have changed the member state, so check it again.
            if (groupChannel.myMemberState == MemberState.JOINED) {
                collection.requestChangeLogs()
                collection.internalCheckHugeGapAndFillGap()
                if (collection.isDirtyHasPrevious) {
                    collection.confirmHasPrevious()
                }
            }
        } else {
            // Any other member state skips the refresh and changelog work, and a CheckChangesTask
            // is posted on the collection's thread option instead.
            runOnThreadOption(collection, CheckChangesTask(collection, groupChannel))
        }
    }
}
