// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.handler;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;

public interface GroupChannelCallbackHandler {
    void onResult(GroupChannel groupChannel, SendbirdException e);
}
