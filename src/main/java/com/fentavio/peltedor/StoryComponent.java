package com.fentavio.peltedor;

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
