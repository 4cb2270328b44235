// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.channel;

/** A notification feed; its messages live in the group channel it wraps. */
public class FeedChannel extends BaseChannel {
    private final GroupChannel groupChannel;

    public FeedChannel(GroupChannel groupChannel) {
        super(groupChannel.getUrl(), groupChannel.getName(), groupChannel.getCustomType());
        this.groupChannel = groupChannel;
    }

    public GroupChannel getGroupChannel() {
        return groupChannel;
    }

    @Override
    public boolean isOpenChannel() {
        return false;
    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.FEED;
    }
}
