/*
 * Runnable that delivers an int value and a timestamp to a video event dispatcher. The two
 * constructors take the same values in swapped order, and that order alone sets kind: (dispatcher,
 * long, int) gives 0 and (dispatcher, int, long) gives 1.
 */
package video;

import com.appsamurai.storyly.exoplayer2.core.video.VideoRendererEventListener;

public final class VideoFrameEventRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int droppedFrames;
    public final int kind;
    public final long timestampMs;

    /**
     * Overloads are told apart by parameter types, so a call that passes a long first resolves to
     * this constructor.
     */
    public VideoFrameEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, long timestampMs, int droppedFrames) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.timestampMs = timestampMs;
        this.droppedFrames = droppedFrames;
    }

    public VideoFrameEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int droppedFrames, long timestampMs) {
        this.kind = 1;
        this.dispatcher = dispatcher;
        this.droppedFrames = droppedFrames;
        this.timestampMs = timestampMs;
    }

    public final void run() {
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        long timestampMs = this.timestampMs;
        int droppedFrames = this.droppedFrames;
        int kind = this.kind;

        // Kind 0 calls j and kind 1 calls i. Both receive the int before the timestamp, whichever
        // constructor was used.
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.j(eventDispatcher, droppedFrames, timestampMs);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.i(eventDispatcher, droppedFrames, timestampMs);
        }
    }
}
