/*
 * Delivers a PlaybackException and its event time to a listener through DefaultAnalyticsCollector,
 * using f when kind is 0 and c otherwise.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.PlaybackException;
import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

public final class PlaybackErrorEvent2 implements ListenerSet.Event {
    public final int kind;

    /**
     * Holds the exception as given; the constructor does not check it for null.
     */
    public PlaybackErrorEvent2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.kind = i;
        this.time = eventTime;
        this.error = playbackException;
    }

    public final AnalyticsListener.EventTime time;
    public final PlaybackException error;

    @Override
    public final void invoke(Object obj) {
        // Any nonzero kind, negative values included, takes the default branch to c.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.f(this.time, this.error, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.c(this.time, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
