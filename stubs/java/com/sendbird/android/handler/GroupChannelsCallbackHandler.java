// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.handler;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import java.util.List;

public interface GroupChannelsCallbackHandler {
    void onResult(List<GroupChannel> groupChannels, SendbirdException e);
}
