/*
 * Replays an event carrying an event time, a window index and a position to each listener a
 * ListenerSet passes in, picking one of two collector methods.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

// The constructor's argument order selects the variant.
public final class TimedEventInvoker implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final long positionUs;
  public final int windowIndex;
  public final int variant;

  /**
   * Yields variant 0. For example, new TimedEventInvoker(t, 500L, 2) stores position 500 and
   * window 2, and invoke then calls B(t, 2, 500, listener).
   */
  public TimedEventInvoker(AnalyticsListener.EventTime eventTime, long positionUs, int windowIndex) {
    this.variant = 0;
    this.eventTime = eventTime;
    this.positionUs = positionUs;
    this.windowIndex = windowIndex;
  }

  /**
   * Yields variant 1. Both collector calls take the window index before the position, whichever
   * constructor order was used.
   */
  public TimedEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionUs) {
    this.variant = 1;
    this.eventTime = eventTime;
    this.windowIndex = windowIndex;
    this.positionUs = positionUs;
  }

  @Override
  public void invoke(Object listener) {
    switch (this.variant) {
      case 0:
        DefaultAnalyticsCollector.B(
            eventTime, windowIndex, positionUs, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.M(
            eventTime, windowIndex, positionUs, (AnalyticsListener) listener);
        return;
    }
  }
}
