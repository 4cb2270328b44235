// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.channel.query;

public enum GroupChannelListQueryOrder {
    CHRONOLOGICAL("chronological"),
    LATEST_LAST_MESSAGE("latest_last_message"),
    CHANNEL_NAME_ALPHABETICAL("channel_name_alphabetical"),
    METADATA_VALUE_ALPHABETICAL("metadata_value_alphabetical");

    private final String value;

    GroupChannelListQueryOrder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
