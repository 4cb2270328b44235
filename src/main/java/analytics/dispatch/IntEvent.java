/*
 * Holds an event time and one int, and on invoke passes them with the cast listener to the
 * DefaultAnalyticsCollector method that kind selects.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

public final class IntEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * The first int is the payload and the second is kind, so swapping them at a call site
     * silently sends the event to another method.
     */
    public IntEvent(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.kind = i2;
        this.time = eventTime;
        this.value = i;
    }

    public final int value;
    public final AnalyticsListener.EventTime time;

    @Override
    public final void invoke(Object obj) {
        // Kinds 0, 1 and 2 map to p, o and O, and any other kind, such as 5, reaches z.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.p(this.time, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.o(this.time, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.O(this.time, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.z(this.time, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
