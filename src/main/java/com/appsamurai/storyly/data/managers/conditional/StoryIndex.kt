/*
 * Identifies a story by its group id and story id, compared by value.
 */
package com.appsamurai.storyly.data.managers.conditional

data class StoryIndex(val groupId: String, val storyId: String)
