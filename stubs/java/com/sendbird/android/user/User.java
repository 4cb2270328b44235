// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
// A user as the Chat API (see ChatApiClient) last answered it; metadata changes are kept by the API.
package com.sendbird.android.user;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.handler.MetaDataHandler;
import com.sendbird.android.internal.network.ChatApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the ID, nickname, profile URL and metadata; the Chat SDK's User also reports
 * connection status, last-seen time and whether the user is active, which this stub lacks.
 */
public class User {
    private final String userId;
    private String nickname = "";
    private String profileUrl = "";
    private final Map<String, String> metaData = new HashMap<>();

    public User(String userId) {
        this.userId = userId;
    }

    /** A user from a Chat API answer: user_id, nickname, profile_url, metadata. */
    public static User fromJson(JsonObject json) {
        User user = new User(json.get("user_id").getAsString());
        if (json.has("nickname")) user.setNickname(json.get("nickname").getAsString());
        if (json.has("profile_url")) user.setProfileUrl(json.get("profile_url").getAsString());
        if (json.has("metadata")) user.setMetaData(json.getAsJsonObject("metadata"));
        return user;
    }

    private Map<String, String> setMetaData(JsonObject json) {
        synchronized (metaData) {
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) metaData.put(entry.getKey(), entry.getValue().getAsString());
            return new HashMap<>(metaData);
        }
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
        JsonObject metadata = new JsonObject();
        if (data != null) data.forEach(metadata::addProperty);
        JsonObject body = new JsonObject();
        body.add("metadata", metadata);
        ChatApiClient.request("PUT", "/users/" + ChatApiClient.encode(userId) + "/metadata", body, (json, e) -> {
            Map<String, String> result = e == null ? setMetaData(json.getAsJsonObject("metadata")) : null;
            if (handler != null) handler.onResult(result, e);
        });
    }
}
