// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly

/** The segments (labels) whose stories a [StorylyView] loads. */
class StorylySegmentation(val segments: Set<String>)
