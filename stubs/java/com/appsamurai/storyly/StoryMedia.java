// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly;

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
