// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.push;

public enum PushTokenType {
    GCM("gcm"), HMS("huawei");

    private final String value;

    PushTokenType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
