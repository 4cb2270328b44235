/*
 * Static no-op defaults for ExoTrackSelection callbacks: the three void methods do nothing.
 */
package app.dispatch.misc;

import com.appsamurai.storyly.exoplayer2.core.source.chunk.Chunk;
import com.appsamurai.storyly.exoplayer2.core.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionUtils {

    public static void enableTrack(ExoTrackSelection selection, boolean enabled) {
    }

    public static void disable(ExoTrackSelection selection) {
    }

    public static void release(ExoTrackSelection selection) {
    }

    /**
     * Returns false for every input without reading its arguments, so no queued chunk is ever
     * marked for discard.
     */
    public static boolean shouldDiscardChunk(ExoTrackSelection selection, long playbackPositionUs, Chunk chunk, List queue) {
        return false;
    }
}
