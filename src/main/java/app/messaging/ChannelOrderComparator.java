/*
 * Compares two group channels under a given list query order. Depending on the index chosen at
 * construction, it delegates either to the channel collection's companion or to the channel sync
 * manager.
 */
package app.messaging;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQueryOrder;
import com.sendbird.android.collection.GroupChannelCollection;
import com.sendbird.android.internal.channel.ChannelSyncManagerImpl;

import java.util.Comparator;

public final class ChannelOrderComparator implements Comparator {
    public final int index;
    public final GroupChannelListQueryOrder order;

    public ChannelOrderComparator(final GroupChannelListQueryOrder order, final int index) {
        this.index = index;
        this.order = order;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        // The default arm is listed first but still applies only when the index is not 0; index 0
        // uses the companion comparison.
        return switch (this.index) {
            default -> {
                yield ChannelSyncManagerImpl.b(order, (GroupChannel) first, (GroupChannel) second);
            }
            case 0 -> {
                GroupChannelCollection.Companion companion = GroupChannelCollection.Companion;
                yield companion.a(order, (GroupChannel) first, (GroupChannel) second);
            }
        };
    }
}
