package com.fentavio.peltedor;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import java.util.List;

/** Callbacks of a {@link PeltedorView}; every callback is optional. */
public interface PeltedorListener {

    default void peltedorLoaded(PeltedorView peltedorView, List<StoryGroup> storyGroupList, PeltedorDataSource dataSource) {
        peltedorLoaded(peltedorView, storyGroupList);
    }

    default void peltedorLoaded(PeltedorView peltedorView, List<StoryGroup> storyGroupList) {
    }

    default void peltedorLoadFailed(PeltedorView peltedorView, String errorMessage) {
    }

    default void peltedorEvent(PeltedorView peltedorView, PeltedorEvent event, StoryGroup storyGroup, Story story, StoryComponent storyComponent) {
    }

    default void peltedorUserInteracted(PeltedorView peltedorView, StoryGroup storyGroup, Story story, StoryComponent storyComponent) {
    }

    default void peltedorStoryShowFailed(PeltedorView peltedorView, String errorMessage) {
    }

    default void peltedorStoryShown(PeltedorView peltedorView) {
    }

    default void peltedorStoryDismissed(PeltedorView peltedorView) {
    }

    default void peltedorActionClicked(PeltedorView peltedorView, Story story) {
    }
}
