// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.handler;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;

public interface OpenChannelCallbackHandler {
    void onResult(OpenChannel openChannel, SendbirdException e);
}
