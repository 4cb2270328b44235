// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly;

/** Where a loaded story group list came from: the story service, or the copy kept from the last load. */
public enum StorylyDataSource {
    API,
    Local
}
