// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly;

import com.appsamurai.storyly.analytics.StorylyEvent;
import java.util.List;

/** Callbacks of a {@link StorylyView}; every callback is optional. */
public interface StorylyListener {

    default void storylyLoaded(StorylyView storylyView, List<StoryGroup> storyGroupList, StorylyDataSource dataSource) {
        storylyLoaded(storylyView, storyGroupList);
    }

    default void storylyLoaded(StorylyView storylyView, List<StoryGroup> storyGroupList) {
    }

    default void storylyLoadFailed(StorylyView storylyView, String errorMessage) {
    }

    default void storylyEvent(StorylyView storylyView, StorylyEvent event, StoryGroup storyGroup, Story story, StoryComponent storyComponent) {
    }

    default void storylyUserInteracted(StorylyView storylyView, StoryGroup storyGroup, Story story, StoryComponent storyComponent) {
    }

    default void storylyStoryShowFailed(StorylyView storylyView, String errorMessage) {
    }

    default void storylyStoryShown(StorylyView storylyView) {
    }

    default void storylyStoryDismissed(StorylyView storylyView) {
    }

    default void storylyActionClicked(StorylyView storylyView, Story story) {
    }
}
