/*
 * Carries an event time, a string and two longs, and on invoke passes them with the listener to T
 * when kind is 0, or to j0 otherwise.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

public final class StringLongEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * The first long goes into startMs and the second into endMs, and no ordering between them is
     * checked.
     */
    public StringLongEvent(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.kind = i;
        this.time = eventTime;
        this.name = str;
        this.startMs = j;
        this.endMs = j2;
    }

    public final AnalyticsListener.EventTime time;
    public final String name;
    public final long endMs;
    public final long startMs;

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                // Both branches pass startMs before endMs, matching the order of the constructor's
                // arguments.
                DefaultAnalyticsCollector.T(this.time, this.name, this.startMs, this.endMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.j0(this.time, this.name, this.startMs, this.endMs, (AnalyticsListener) obj);
                return;
        }
    }
}
