/*
 * Captures a dispatcher, a listener, load info and media data so that one load event can be
 * delivered later when run. Kind picks which of three EventDispatcher static helpers receives
 * these four values.
 */
package app.media.source;

import com.appsamurai.storyly.exoplayer2.core.source.LoadEventInfo;
import com.appsamurai.storyly.exoplayer2.core.source.MediaLoadData;
import com.appsamurai.storyly.exoplayer2.core.source.MediaSourceEventListener;

public final class MediaLoadRunnable implements Runnable {

    public final int kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    /**
     * Kind is kept apart from the payload; the same four objects are passed unchanged whichever
     * kind is chosen.
     */
    public MediaLoadRunnable(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // Kind 0 goes to d, 1 to b, and 2 or any other value to c; the mapping is not in letter
        // order, so recheck it when adding a kind.
        switch (this.kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.d(this.dispatcher, this.listener, this.loadInfo, this.mediaLoadData);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.b(this.dispatcher, this.listener, this.loadInfo, this.mediaLoadData);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.c(this.dispatcher, this.listener, this.loadInfo, this.mediaLoadData);
                return;
        }
    }
}
