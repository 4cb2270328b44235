// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.message;

public class AdminMessage extends BaseMessage {
    public AdminMessage(String channelUrl, String message, String data, String customType) {
        super(channelUrl, null, message, data, customType);
    }
}
