/*
 * Bundles an event time, a LoadEventInfo and a MediaLoadData for delivery through a ListenerSet;
 * invoke forwards all three plus the listener to X, n or Q on DefaultAnalyticsCollector according
 * to kind.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.appsamurai.storyly.exoplayer2.core.source.LoadEventInfo;
import com.appsamurai.storyly.exoplayer2.core.source.MediaLoadData;

public final class LoadEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * Stores the references themselves rather than copies, and does not validate kind.
     */
    public LoadEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.time = eventTime;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }

    public final AnalyticsListener.EventTime time;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    @Override
    public final void invoke(Object obj) {
        // Only 0 and 1 are matched exactly; 2 and every other value go to Q.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.X(this.time, this.loadInfo, this.mediaData, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.n(this.time, this.loadInfo, this.mediaData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.Q(this.time, this.loadInfo, this.mediaData, (AnalyticsListener) obj);
                return;
        }
    }
}
