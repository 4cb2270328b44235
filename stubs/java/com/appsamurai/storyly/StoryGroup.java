// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly;

import java.util.List;

/** A group of stories, shown as one icon in the story list. */
public class StoryGroup {
    private final String uniqueId;
    private final String title;
    private final List<Story> stories;

    public StoryGroup(String uniqueId, String title, List<Story> stories) {
        this.uniqueId = uniqueId;
        this.title = title;
        this.stories = stories;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getId() {
        return uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public List<Story> getStories() {
        return stories;
    }
}
