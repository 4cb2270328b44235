/*
 * Packs an event time with an int and a boolean, and on invoke hands them and the listener to one
 * of three DefaultAnalyticsCollector methods picked by kind.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

public final class BooleanIntEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * Fixes kind at 0, so every event built here reaches l.
     */
    public BooleanIntEvent(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.kind = 0;
        this.time = eventTime;
        this.value = i;
        this.flag = z;
    }

    /**
     * Takes the boolean before the int, the reverse of the other constructor, and lets the caller
     * choose kind; invoke still passes value before flag.
     */
    public BooleanIntEvent(AnalyticsListener.EventTime eventTime, boolean z, int i, int i2) {
        this.kind = i2;
        this.time = eventTime;
        this.flag = z;
        this.value = i;
    }

    public final AnalyticsListener.EventTime time;
    public final int value;
    public final boolean flag;

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to l, kind 1 to q, and any other kind, such as 2, to j.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.l(this.time, this.value, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.q(this.time, this.value, this.flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.j(this.time, this.value, this.flag, (AnalyticsListener) obj);
                return;
        }
    }
}
