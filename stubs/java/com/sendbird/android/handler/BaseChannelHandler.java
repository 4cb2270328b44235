// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;

public abstract class BaseChannelHandler {
    public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);
}
