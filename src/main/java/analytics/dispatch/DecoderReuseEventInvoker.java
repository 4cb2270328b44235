/*
 * Replays an event carrying a Format and a DecoderReuseEvaluation to each listener a ListenerSet
 * passes in. The variant fixed at construction picks one of two collector methods. Both methods
 * get the event time, the format, the evaluation and the listener, in that order.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.Format;
import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.appsamurai.storyly.exoplayer2.core.decoder.DecoderReuseEvaluation;

public final class DecoderReuseEventInvoker implements ListenerSet.Event {
  public final Format format;
  public final DecoderReuseEvaluation decoderReuse;
  public final AnalyticsListener.EventTime eventTime;
  public final int variant;

  public DecoderReuseEventInvoker(
      AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuse, int variant) {
    this.variant = variant;
    this.eventTime = eventTime;
    this.format = format;
    this.decoderReuse = decoderReuse;
  }

  @Override
  public void invoke(Object listener) {
    // Only 0 selects e0; every other value, such as 1, selects L.
    switch (this.variant) {
      case 0:
        DefaultAnalyticsCollector.e0(
            eventTime, format, decoderReuse, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.L(
            eventTime, format, decoderReuse, (AnalyticsListener) listener);
        return;
    }
  }
}
