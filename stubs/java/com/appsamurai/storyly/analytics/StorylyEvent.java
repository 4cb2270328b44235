// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly.analytics;

/** Events a {@link com.appsamurai.storyly.StorylyView} reports to its listener. */
public enum StorylyEvent {
    StoryGroupOpened,
    StoryGroupClosed,
    StoryCTAClicked
}
