// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly;

/** Size of the story group icons in the list. */
public enum StoryGroupSize {
    Large,
    Small
}
