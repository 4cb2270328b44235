/*
 * Carries one analytics event's time, window index, position and duration, and replays it to each
 * listener a ListenerSet hands to invoke. The variant fixed at construction picks one of two
 * static DefaultAnalyticsCollector methods. Both methods receive the four stored values in the
 * same order, plus the listener cast to AnalyticsListener.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

// The variant selects which collector callback receives the event.
public final class AnalyticsEventInvoker implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final int windowIndex;
  public final long positionUs;
  public final long durationUs;
  public final int variant;

  public AnalyticsEventInvoker(
      AnalyticsListener.EventTime eventTime,
      int windowIndex,
      long positionUs,
      long durationUs,
      int variant) {
    this.variant = variant;
    this.eventTime = eventTime;
    this.windowIndex = windowIndex;
    this.positionUs = positionUs;
    this.durationUs = durationUs;
  }

  @Override
  public void invoke(Object listener) {
    // Only 0 is matched; any other value, such as 1 or -1, falls through to f0.
    switch (variant) {
      case 0:
        DefaultAnalyticsCollector.w(
            eventTime, windowIndex, positionUs, durationUs, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.f0(
            eventTime, windowIndex, positionUs, durationUs, (AnalyticsListener) listener);
        return;
    }
  }
}
