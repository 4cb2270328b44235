/*
 * Comparator whose owner and element types depend on the index. Index 0 treats the owner as a
 * message collection and compares messages; any other index treats it as a channel repository and
 * compares group channels.
 */
package app.messaging;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.collection.BaseMessageCollection;
import com.sendbird.android.internal.channel.ChannelRepository;
import com.sendbird.android.message.BaseMessage;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int index;
    /**
     * Typed as Object because it holds either kind of owner; a mismatch with the index fails at
     * the cast.
     */
    public final Object owner;

    public OrderComparator(final Object owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        return switch (this.index) {
            case 0 -> BaseMessageCollection.n((BaseMessageCollection) this.owner, (BaseMessage) first, (BaseMessage) second);
            default -> ChannelRepository.a((ChannelRepository) this.owner, (GroupChannel) first, (GroupChannel) second);
        };
    }
}
