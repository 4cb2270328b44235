package com.fentavio.peltedor;

/** The media of a story: its action (call-to-action) URL. */
public class StoryMedia {
    private final String actionUrl;

    public StoryMedia(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
