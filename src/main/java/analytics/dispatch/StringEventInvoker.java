/*
 * Replays an event carrying a String to each listener a ListenerSet passes in. The variant set at
 * construction chooses one of two collector methods.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;

public final class StringEventInvoker implements ListenerSet.Event {
  public final String text;
  public final AnalyticsListener.EventTime eventTime;
  public final int variant;

  public StringEventInvoker(AnalyticsListener.EventTime eventTime, String text, int variant) {
    this.variant = variant;
    this.eventTime = eventTime;
    this.text = text;
  }

  @Override
  public void invoke(Object listener) {
    // 0 selects c0; any other value, such as 1 or 7, selects i0. The text is passed on unchanged,
    // including null.
    switch (this.variant) {
      case 0:
        DefaultAnalyticsCollector.c0(
            eventTime, text, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.i0(
            eventTime, text, (AnalyticsListener) listener);
        return;
    }
  }
}
