// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly;

/** One story of a story group. */
public class Story {
    private final String uniqueId;
    private final String title;
    private final StoryMedia media;

    public Story(String uniqueId, String title, StoryMedia media) {
        this.uniqueId = uniqueId;
        this.title = title;
        this.media = media;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public StoryMedia getMedia() {
        return media;
    }
}
