/*
 * Replays an event carrying MediaLoadData to each listener a ListenerSet passes in. The variant
 * fixed at construction chooses between two collector methods. Both get the event time, the load
 * data and the listener cast to AnalyticsListener.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.appsamurai.storyly.exoplayer2.core.source.MediaLoadData;

public final class MediaLoadEventInvoker implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final MediaLoadData mediaLoadData;
  public final int variant;

  public MediaLoadEventInvoker(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int variant) {
    this.variant = variant;
    this.eventTime = eventTime;
    this.mediaLoadData = mediaLoadData;
  }

  @Override
  public void invoke(Object listener) {
    // 0 selects y; any other value, such as 1, selects V.
    switch (this.variant) {
      case 0:
        DefaultAnalyticsCollector.y(
            eventTime, mediaLoadData, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.V(
            eventTime, mediaLoadData, (AnalyticsListener) listener);
        return;
    }
  }
}
