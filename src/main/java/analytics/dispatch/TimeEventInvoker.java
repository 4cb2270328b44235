/*
 * Replays an event that carries only an event time to each listener a ListenerSet passes in. The
 * variant fixed at construction picks one of seven collector methods. Each method takes the event
 * time and the listener cast to AnalyticsListener.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

public final class TimeEventInvoker implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final int variant;

  public TimeEventInvoker(AnalyticsListener.EventTime eventTime, int variant) {
    this.variant = variant;
    this.eventTime = eventTime;
  }

  @Override
  public void invoke(Object listener) {
    // Variants 0 through 5 map in order to v, g, I, N, S and a0. A variant of 6, or any other
    // value including negatives, reaches C, so new TimeEventInvoker(t, 9) calls C.
    switch (variant) {
      case 0:
        DefaultAnalyticsCollector.v(
            eventTime, (AnalyticsListener) listener);
        return;
      case 1:
        DefaultAnalyticsCollector.g(
            eventTime, (AnalyticsListener) listener);
        return;
      case 2:
        DefaultAnalyticsCollector.I(
            eventTime, (AnalyticsListener) listener);
        return;
      case 3:
        DefaultAnalyticsCollector.N(
            eventTime, (AnalyticsListener) listener);
        return;
      case 4:
        DefaultAnalyticsCollector.S(
            eventTime, (AnalyticsListener) listener);
        return;
      case 5:
        DefaultAnalyticsCollector.a0(
            eventTime, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.C(
            eventTime, (AnalyticsListener) listener);
        return;
    }
  }
}
