package app.media.source;

import com.fentavio.peltedor.exoplayer2.common.Timeline;
import com.fentavio.peltedor.exoplayer2.core.source.MediaSource;

public abstract class MediaSourceUtils {

    public static boolean isSupported(MediaSource source) {
        return true;
    }

    /**
     * Always null; callers must handle a missing timeline.
     */
    public static Timeline getTimeline(MediaSource source) {
        return null;
    }
}
