/*
 * Runnable that hands a decoder counters object to a video event dispatcher, calling one of two
 * static dispatcher methods depending on kind. Both references are captured at construction but
 * read only when run executes. The counters seen are therefore whatever that object holds at that
 * moment.
 */
package video;

import com.appsamurai.storyly.exoplayer2.core.decoder.DecoderCounters;
import com.appsamurai.storyly.exoplayer2.core.video.VideoRendererEventListener;

public final class VideoDecoderCountersRunnable implements Runnable {
    public final DecoderCounters counters;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int kind;

    public VideoDecoderCountersRunnable(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }


    public final void run() {
        DecoderCounters decoderCounters = this.counters;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        int kind = this.kind;

        // Kind 0 calls h and any other kind calls c, both with the same dispatcher and counters.
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.h(eventDispatcher, decoderCounters);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.c(eventDispatcher, decoderCounters);
        }
    }
}
