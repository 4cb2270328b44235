// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly;

/** An interactive component of a story that a user interacted with. */
public class StoryComponent {
    private final String id;

    public StoryComponent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
