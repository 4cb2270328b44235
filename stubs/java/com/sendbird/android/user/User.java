// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.user;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.handler.MetaDataHandler;

import java.util.HashMap;
import java.util.Map;

public class User {
    private final String userId;
    private String nickname = "";
    private String profileUrl = "";
    private final Map<String, String> metaData = new HashMap<>();

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname != null ? nickname : "";
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl != null ? profileUrl : "";
    }

    public Map<String, String> getMetaData() {
        synchronized (metaData) {
            return new HashMap<>(metaData);
        }
    }

    public void updateMetaData(Map<String, String> data, MetaDataHandler handler) {
        final Map<String, String> result;
        synchronized (metaData) {
            if (data != null) metaData.putAll(data);
            result = new HashMap<>(metaData);
        }
        if (handler != null) new Handler(Looper.getMainLooper()).post(() -> handler.onResult(result, null));
    }
}
