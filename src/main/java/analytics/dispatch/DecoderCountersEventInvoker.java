/*
 * Replays an event carrying DecoderCounters to each listener a ListenerSet passes in. The variant
 * chosen at construction selects one of four collector methods. Each method receives the stored
 * event time, the counters and the listener cast to AnalyticsListener.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.appsamurai.storyly.exoplayer2.core.decoder.DecoderCounters;

public final class DecoderCountersEventInvoker implements ListenerSet.Event {
  public final DecoderCounters counters;
  public final AnalyticsListener.EventTime eventTime;
  public final int variant;

  public DecoderCountersEventInvoker(AnalyticsListener.EventTime eventTime, int variant, DecoderCounters counters) {
    this.variant = variant;
    this.eventTime = eventTime;
    this.counters = counters;
  }

  @Override
  public void invoke(Object listener) {
    // Variants 0, 1 and 2 map to r, K and D. A variant of 3, or any other value including
    // negatives, goes to b0.
    switch (variant) {
      case 0:
        DefaultAnalyticsCollector.r(
            eventTime, counters, (AnalyticsListener) listener);
        return;
      case 1:
        DefaultAnalyticsCollector.K(
            eventTime, counters, (AnalyticsListener) listener);
        return;
      case 2:
        DefaultAnalyticsCollector.D(
            eventTime, counters, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.b0(
            eventTime, counters, (AnalyticsListener) listener);
        return;
    }
  }
}
