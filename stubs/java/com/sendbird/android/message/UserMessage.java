// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.message;

import com.sendbird.android.user.User;

public class UserMessage extends BaseMessage {
    public UserMessage(String channelUrl, User sender, String message, String data, String customType) {
        super(channelUrl, sender, message, data, customType);
    }

    UserMessage(long messageId, long createdAt, String channelUrl, User sender, String message, String data, String customType) {
        super(messageId, createdAt, channelUrl, sender, message, data, customType);
    }
}
