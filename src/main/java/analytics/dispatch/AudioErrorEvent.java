/*
 * Carries an event time and an exception, and when a listener set delivers it, forwards both with
 * the listener to one of four DefaultAnalyticsCollector static methods chosen by kind.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

public final class AudioErrorEvent implements ListenerSet.Event {
    public final int kind;

    /**
     * Stores the arguments unchanged; kind is taken as given and is not range-checked.
     */
    public AudioErrorEvent(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
        this.time = eventTime;
        this.error = exc;
    }

    public final AnalyticsListener.EventTime time;
    public final Exception error;

    @Override
    public final void invoke(Object obj) {
        // Kinds 0, 1 and 2 pick m, F and E, and every other value, such as 3 or -1, falls through
        // to h0. The cast throws ClassCastException if obj is not an AnalyticsListener.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.m(this.time, this.error, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.F(this.time, this.error, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.E(this.time, this.error, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.h0(this.time, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
