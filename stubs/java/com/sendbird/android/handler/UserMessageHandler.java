// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.UserMessage;

public interface UserMessageHandler {
    void onResult(UserMessage message, SendbirdException e);
}
