package com.fentavio.peltedor;

/** Size of the story group icons in the list. */
public enum StoryGroupSize {
    Large,
    Small
}
