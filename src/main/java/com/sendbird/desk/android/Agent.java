/*
 * Holds an agent's Sendbird ID, display name and thumbnail URL read from a JSON reply; absent or
 * JSON-null fields become empty strings.
 */
package com.sendbird.desk.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Agent {
    private String mSendBirdId;
    private String mName;
    private String mProfileUrl;

    /**
     * json must be a JSON object; getAsJsonObject throws IllegalStateException for anything else.
     */
    public Agent(JsonElement json) {
        JsonObject agent = json.getAsJsonObject();
        mSendBirdId = agent.has("sendbirdId") && !agent.get("sendbirdId").isJsonNull() ? agent.get("sendbirdId").getAsString() : "";
        mName = agent.has("displayName") && !agent.get("displayName").isJsonNull() ? agent.get("displayName").getAsString() : "";
        mProfileUrl = agent.has("photoThumbnailUrl") && !agent.get("photoThumbnailUrl").isJsonNull() ? agent.get("photoThumbnailUrl").getAsString() : "";
    }

    public String getName() {
        return mName;
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }
}
