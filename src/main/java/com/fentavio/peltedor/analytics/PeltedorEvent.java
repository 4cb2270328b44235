package com.fentavio.peltedor.analytics;

/** Events a {@link com.fentavio.peltedor.PeltedorView} reports to its listener. */
public enum PeltedorEvent {
    StoryGroupOpened,
    StoryGroupClosed,
    StoryCTAClicked
}
