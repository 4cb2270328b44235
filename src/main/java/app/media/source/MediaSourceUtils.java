/*
 * Fixed fallbacks for a MediaSource: every source counts as supported.
 */
package app.media.source;

import com.appsamurai.storyly.exoplayer2.common.Timeline;
import com.appsamurai.storyly.exoplayer2.core.source.MediaSource;

public abstract class MediaSourceUtils {

    public static boolean isSupported(MediaSource source) {
        return true;
    }

    public static Timeline getTimeline(MediaSource source) {
        // Callers get null rather than an empty Timeline and must check for it.
        return null;
    }
}
