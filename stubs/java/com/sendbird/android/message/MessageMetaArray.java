// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.message;

import java.util.ArrayList;
import java.util.List;

public class MessageMetaArray {
    private final String key;
    private final List<String> value;

    public MessageMetaArray(String key, List<String> value) {
        this.key = key;
        this.value = value != null ? new ArrayList<>(value) : new ArrayList<>();
    }

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }
}
